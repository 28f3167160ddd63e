// Stand-in for the ad SDK's file helpers: no downloaded file exists here.
package com.mobvista.lib.utils;

public class FileUtils {
    public static boolean exists(String path) { return false; }
}

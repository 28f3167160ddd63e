// Stand-in for the ad SDK's file helpers: no download file is ever complete here.
package com.mobvista.core.utils;

public class FileUtils {
    public static boolean isFileComplete(String path) { return false; }
}

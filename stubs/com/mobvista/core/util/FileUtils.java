// Stand-in for the ad SDK's file helpers: the download files they handle are not made here.
package com.mobvista.core.util;

public class FileUtils {
    public static String getMimeType(String path) { return null; }
    public static boolean renameFile(String from, String to) { return false; }
}

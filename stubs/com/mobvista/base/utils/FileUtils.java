// Stand-in for the ad SDK's file helpers: the download files they handle are not made here.
package com.mobvista.base.utils;

public class FileUtils {
    public static String getMimeType(String path) { return null; }
    public static boolean renameFile(String from, String to) { return false; }
    public static void cleanDirectory(String dir) {}
}

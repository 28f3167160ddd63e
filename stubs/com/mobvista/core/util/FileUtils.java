// Stand-in for the ad SDK's file helpers: the same work as com.mobvista.base.utils.FileUtils.
package com.mobvista.core.util;

public class FileUtils {
    public static String getMimeType(String path) { return com.mobvista.base.utils.FileUtils.getMimeType(path); }

    public static boolean renameFile(String from, String to) { return com.mobvista.base.utils.FileUtils.renameFile(from, to); }
}

// Stand-in for the ad SDK's file helpers, doing their work on the local file system.
package com.mobvista.base.utils;

import android.webkit.MimeTypeMap;

import java.io.File;

public class FileUtils {
    /** The MIME type that the file name's extension stands for, or null. */
    public static String getMimeType(String path) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
    }

    public static boolean renameFile(String from, String to) {
        return new File(from).renameTo(new File(to));
    }

    /** Deletes the files directly inside the directory. */
    public static void cleanDirectory(String dir) {
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}

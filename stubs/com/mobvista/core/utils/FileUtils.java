// Stand-in for the ad SDK's file helpers: a download file counts as complete when it exists and is not empty.
package com.mobvista.core.utils;

import java.io.File;

public class FileUtils {
    public static boolean isFileComplete(String path) { return path != null && new File(path).length() > 0; }
}

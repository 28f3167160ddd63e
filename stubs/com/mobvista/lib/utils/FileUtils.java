// Stand-in for the ad SDK's file helpers: asks the local file system.
package com.mobvista.lib.utils;

import java.io.File;

public class FileUtils {
    public static boolean exists(String path) { return path != null && new File(path).exists(); }
}

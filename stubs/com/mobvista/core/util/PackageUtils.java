// Stand-in for the ad SDK's package helpers: a file is a valid APK when the package manager can read it.
package com.mobvista.core.util;

import android.content.Context;

public class PackageUtils {
    public static boolean isValidApk(Context context, String path) {
        return path != null && context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }
}

// Stand-in for the ad SDK's package helpers: no downloaded package exists here.
package com.mobvista.core.util;

import android.content.Context;

public class PackageUtils {
    public static boolean isValidApk(Context context, String path) { return false; }
}

// Stand-in for the ad SDK's package installer: nothing is installed.
package com.mobvista.lib.utils;

import android.content.Context;

public class PackageUtils {
    public static void install(Context context, String path) {}
}

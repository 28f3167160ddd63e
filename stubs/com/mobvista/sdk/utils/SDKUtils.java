// Stand-in for the ad SDK's helpers: no ad files or names exist here; screen facts come from the display.
package com.mobvista.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class SDKUtils {
    public enum AnimationType { gift, princess, egg }

    public static String APP_ID;
    public static String CUSTOM_AD_TYPE;

    public static void init(Context context) {}

    public static float getDensity() { return Resources.getSystem().getDisplayMetrics().density; }

    public static Point getScreenSize() {
        DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
        return new Point(m.widthPixels, m.heightPixels);
    }

    public static String getImageName(String url) { return null; }
    public static String getCacheFileName(String url) { return null; }
    public static String getFileName(String url) { return null; }
    public static void launchApp(Context context, String packageName) {}
    public static PackageInfo getPackageInfo(Context context, String path) { return null; }
}

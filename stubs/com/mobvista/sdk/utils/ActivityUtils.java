// Stand-in for the ad SDK's device information: it reads no device identifiers; orientation comes from the configuration.
package com.mobvista.sdk.utils;

import android.app.Activity;
import android.content.Context;

public class ActivityUtils {
    public ActivityUtils(Context context) {}

    public static void attach(Activity activity) {}

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static String getUserAgent(Activity activity) { return null; }
    public static String getDefaultUserAgent() { return null; }
    public String getAndroidId() { return null; }
    public String getImei() { return null; }
    public String getLanguage() { return null; }
    public String getSimOperator() { return null; }
    public String getMacAddress() { return null; }
    public String getSubscriberId() { return null; }
    public int getAppVersionCode() { return 0; }
    public String getAppVersionName() { return null; }
    public String getPackageName() { return null; }
}

// Stand-in for the ad SDK's device information: it reads no device identifiers (there is no device); the app's
// package, version and language, the orientation and the user agent come from the platform.
package com.mobvista.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Locale;

public class ActivityUtils {
    private final Context context;

    public ActivityUtils(Context context) { this.context = context; }

    public static void attach(Activity activity) {}

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static String getUserAgent(Activity activity) { return getDefaultUserAgent(); }
    public static String getDefaultUserAgent() { return System.getProperty("http.agent"); }
    public String getAndroidId() { return null; }
    public String getImei() { return null; }
    public String getLanguage() { return Locale.getDefault().getLanguage(); }
    public String getSimOperator() { return null; }
    public String getMacAddress() { return null; }
    public String getSubscriberId() { return null; }
    public int getAppVersionCode() { PackageInfo info = packageInfo(); return info == null ? 0 : info.versionCode; }
    public String getAppVersionName() { PackageInfo info = packageInfo(); return info == null ? null : info.versionName; }
    public String getPackageName() { return context.getPackageName(); }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}

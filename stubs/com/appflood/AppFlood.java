// Stand-in for the AppFlood SDK: an ad service that is not rebuilt here; it loads and shows nothing.
package com.appflood;

import android.app.Activity;
import android.content.Context;

public class AppFlood {
    public static void initialize(Context context, String key, String secret, int adTypes) {}
    public static void preload(int adTypes, Object listener) {}
    public static void showInterstitial(Activity activity) {}
    public static void showList(Activity activity, int type) {}
    public static void showPanel(Activity activity, int type) {}
    public static void showFullScreen(Activity activity) {}
}

// Stand-in for the Chartboost SDK's entry point: an ad service that is not rebuilt here; it caches and shows nothing.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
    private static final Chartboost SHARED = new Chartboost();

    public static Chartboost sharedChartboost() { return SHARED; }

    public void onCreate(Activity activity, String appId, String signature, ChartboostDelegate delegate) {}
    public void onStart(Activity activity) {}
    public void onStop(Activity activity) {}
    public void onDestroy(Activity activity) {}
    public void cacheInterstitial() {}
    public void showInterstitial() {}

    /** Nothing is shown, so the back press is never handled here. */
    public boolean onBackPressed() { return false; }

    public static class CBAgeGateConfirmation {}
}

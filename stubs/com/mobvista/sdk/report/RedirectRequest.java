// Stand-in for the ad SDK's redirect report: nothing reaches a network.
package com.mobvista.sdk.report;

import android.content.Context;

public class RedirectRequest implements Runnable {
    public RedirectRequest(Context context, int count, long duration, int isApk, long campaignId, String url) {}

    public RedirectRequest(Context context, int count, long duration, int isApk, long campaignId) {}

    @Override
    public void run() {}
}

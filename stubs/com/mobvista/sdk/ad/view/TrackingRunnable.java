// Stand-in for the ad SDK's tracking-URL report: not rebuilt here, it does nothing.
package com.mobvista.sdk.ad.view;

class TrackingRunnable implements Runnable {
    TrackingRunnable(BaseAdView view, String url) {}

    @Override
    public void run() {}
}

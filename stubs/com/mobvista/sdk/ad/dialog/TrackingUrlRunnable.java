// Stand-in for the ad SDK's tracking-URL report: nothing reaches a network.
package com.mobvista.sdk.ad.dialog;

class TrackingUrlRunnable implements Runnable {
    TrackingUrlRunnable(BaseAdDialog dialog, String url) {}

    @Override
    public void run() {}
}

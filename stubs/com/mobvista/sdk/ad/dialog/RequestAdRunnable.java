// Stand-in for the ad SDK's request step of the full-screen dialog (its loading view is not rebuilt).
package com.mobvista.sdk.ad.dialog;

class RequestAdRunnable implements Runnable {
    RequestAdRunnable(FullScreenAdDialog dialog) {}

    @Override
    public void run() {}
}

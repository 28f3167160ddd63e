// Stand-in for the ad SDK's reload step of the full-screen dialog (its loading view is not rebuilt).
package com.mobvista.sdk.ad.dialog;

class ReloadAdRunnable implements Runnable {
    ReloadAdRunnable(FullScreenAdDialog dialog) {}

    @Override
    public void run() {}
}

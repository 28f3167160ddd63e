// Stand-in for the ad SDK's close-download-preparation step: not rebuilt here, it does nothing.
package com.mobvista.sdk.ad.view;

class ClosePrepareTask implements Runnable {
    ClosePrepareTask(DownloadAdView view) {}

    @Override
    public void run() {}
}

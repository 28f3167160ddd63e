// Stand-in for the ad SDK's download-preparation step: not rebuilt here, it does nothing.
package com.mobvista.sdk.ad.view;

class PrepareDownloadTask implements Runnable {
    PrepareDownloadTask(DownloadAdView view) {}

    @Override
    public void run() {}
}

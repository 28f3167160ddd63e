// Stand-in for the ad SDK's banner request step: not rebuilt here, it does nothing.
package com.mobvista.sdk.ad.view;

class RequestAdTask implements Runnable {
    RequestAdTask(BannerAdLayout view) {}

    @Override
    public void run() {}
}

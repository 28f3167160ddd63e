// Stand-in for the ad SDK's banner refresh timer task: banners are not refreshed here.
package com.mobvista.sdk.ad.view;

import java.util.TimerTask;

class BannerRefreshTask extends TimerTask {
    BannerRefreshTask(BannerAdLayout view) {}

    @Override
    public void run() {}
}

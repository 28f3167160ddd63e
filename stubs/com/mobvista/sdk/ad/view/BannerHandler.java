// Stand-in for the ad SDK's UI handler of BannerAdLayout: hands each message to its handleMessage on the main looper.
package com.mobvista.sdk.ad.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class BannerHandler extends Handler {
    private final BannerAdLayout view;

    BannerHandler(BannerAdLayout owner, BannerAdLayout view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        view.handleMessage(msg);
    }
}

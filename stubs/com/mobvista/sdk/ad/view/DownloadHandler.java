// Stand-in for the ad SDK's UI handler of DownloadAdView: hands each message to its handleMessage on the main looper.
package com.mobvista.sdk.ad.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class DownloadHandler extends Handler {
    private final DownloadAdView view;

    DownloadHandler(DownloadAdView owner, DownloadAdView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        view.handleMessage(msg);
    }
}

// Stand-in for the ad SDK's install broadcast receiver: an install broadcast has its view work out its install mark again.
package com.mobvista.sdk.ad.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class InstallStatusReceiver extends BroadcastReceiver {
    private final DownloadAdView view;

    InstallStatusReceiver(DownloadAdView view) {
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (view.getEntity() != null) view.handler.post(new InstallStateTask(view, view.getEntity()));
    }
}

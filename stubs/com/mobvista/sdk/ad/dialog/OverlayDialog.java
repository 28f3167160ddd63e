// Stand-in for the ad SDK's overlay ad: it requests and shows nothing; showing it answers that there is no ad.
package com.mobvista.sdk.ad.dialog;

import android.content.Context;
import android.content.res.Configuration;
import com.mobvista.sdk.Manager.Interface.AdListener;
import com.mobvista.sdk.ad.common.AdController;

public class OverlayDialog {
    private AdListener adListener;

    public OverlayDialog(Context context, AdController controller) {}

    public OverlayDialog(Context context, AdListener listener, AdController controller) {
        this.adListener = listener;
    }

    public boolean requestAd() { return false; }

    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public void setController(AdController controller) {}

    public void onConfigurationChanged(Configuration config) {}

    public void show() {
        if (adListener != null) adListener.onNoAd();
    }
}

// Stand-in for the ad SDK's banner view: it shows nothing; asking it to show an ad answers that there is no ad.
package com.mobvista.sdk.ad.view;

import android.app.Activity;
import android.view.View;
import com.mobvista.sdk.Manager.Interface.AdListener;

public class BannerAdImageLayout extends View {
    private AdListener adListener;

    public BannerAdImageLayout(Activity activity) {
        super(activity);
    }

    public void setRefreshTime(long seconds) {}

    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public void showAd() {
        if (adListener != null) adListener.onNoAd();
    }

    public void schemBannerTimer() {}
}

// Stand-in for the ad SDK's banner click listener: not rebuilt here, it does nothing.
package com.mobvista.sdk.ad.view;

import android.view.View;

class BannerClickListener implements View.OnClickListener {
    BannerClickListener(BannerAdLayout view) {}

    @Override
    public void onClick(View v) {}
}

// Stand-in for the ad SDK's gift click listener: not rebuilt here, it does nothing.
package com.mobvista.sdk.ad.view;

import android.view.View;

class GiftClickListener implements View.OnClickListener {
    GiftClickListener(AnimationLayout view) {}

    @Override
    public void onClick(View v) {}
}

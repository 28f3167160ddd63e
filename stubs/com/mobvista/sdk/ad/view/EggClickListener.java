// Stand-in for the ad SDK's egg click listener: not rebuilt here, it does nothing.
package com.mobvista.sdk.ad.view;

import android.view.View;

class EggClickListener implements View.OnClickListener {
    EggClickListener(AnimationLayout view) {}

    @Override
    public void onClick(View v) {}
}

// Stand-in for the ad SDK's princess click listener: not rebuilt here, it does nothing.
package com.mobvista.sdk.ad.view;

import android.view.View;

class PrincessClickListener implements View.OnClickListener {
    PrincessClickListener(AnimationLayout view) {}

    @Override
    public void onClick(View v) {}
}

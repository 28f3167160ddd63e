// Stand-in for the ad SDK's animation close click listener: not rebuilt here, it does nothing.
package com.mobvista.sdk.ad.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    CloseClickListener(AnimationLayout view) {}

    @Override
    public void onClick(View v) {}
}

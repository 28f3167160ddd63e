// Stand-in for the ad SDK's full-screen dialog button listener.
package com.mobvista.sdk.ad.dialog;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    ButtonClickListener(FullScreenAdDialog dialog) {}

    @Override
    public void onClick(View v) {}
}

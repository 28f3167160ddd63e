// Stand-in for the ad SDK's egg animation: it animates nothing.
package com.mobvista.sdk.utils;

import android.content.Context;
import com.mobvista.sdk.ad.view.EggCallback;

public class EggAnimator {
    public EggAnimator(Context context) {}

    public void setListener(EggCallback callback) {}
    public void start() {}
    public void stop() {}
}

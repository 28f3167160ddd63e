// Stand-in for the ad SDK's banner animation listener: not rebuilt here, it does nothing.
package com.mobvista.sdk.ad.view;

import android.view.View;
import android.view.animation.Animation;

class GifAnimationListener implements Animation.AnimationListener {
    GifAnimationListener(BannerAdLayout layout, int content, View child) {}

    @Override
    public void onAnimationStart(Animation a) {}

    @Override
    public void onAnimationEnd(Animation a) {}

    @Override
    public void onAnimationRepeat(Animation a) {}
}

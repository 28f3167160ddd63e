// Stand-in for the ad SDK's gif view: it plays nothing; a scale of 0 means unknown.
package com.mobvista.sdk.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifMovieView extends View implements ScaledView {
    public GifMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifPath(String path) {}

    public void setGifId(int resId) {}

    @Override
    public float getScale() { return 0f; }
}

// Stand-in for the ad SDK's ad image view: a plain ImageView; a scale of 0 means unknown.
package com.mobvista.sdk.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SpreadImageView extends ImageView implements ScaledView {
    public SpreadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpread(boolean spread) {}

    public void setMinWidth(int width) { setMinimumWidth(width); }

    public void setMinHeight(int height) { setMinimumHeight(height); }

    @Override
    public float getScale() { return 0f; }
}

// Stand-in for the ad SDK's frame animation loader: it loads nothing.
package com.mobvista.sdk.ad.view.anim;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import java.io.InputStream;

public class FrameAnimationLoader {
    public FrameAnimationLoader(Context context) {}

    public AnimationDrawable load(InputStream in, AnimationStyle style, Context context) { return null; }
}

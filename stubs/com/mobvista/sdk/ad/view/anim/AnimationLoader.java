// Stand-in for the ad SDK's animation file loader: it loads nothing.
package com.mobvista.sdk.ad.view.anim;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import java.io.File;

public class AnimationLoader {
    public AnimationLoader(Context context) {}

    public AnimationDrawable loadAnimation(File file, Context context) { return null; }
}

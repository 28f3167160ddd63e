// Stand-in for the ad SDK's floating ad view: the fields and the static hook its image callback uses.
package com.mobvista.sdk.ad.view;

import android.content.Context;
import android.graphics.Bitmap;

public class FloatAdView {
    Context context;
    ImageCallback imageCallback;

    static void setState(FloatAdView view, int state) {}

    interface ImageCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}

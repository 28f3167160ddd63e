// Stand-in for the ad SDK's bitmap loader: it loads nothing.
package com.mobvista.core.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapLoader {
    public static Bitmap loadBitmap(Context context, int resId) { return null; }
}

// Stand-in for the ad SDK's bitmap loader: it loads nothing.
package com.mobvista.core.utils;

import android.graphics.Bitmap;

public class BitmapLoader {
    public static Bitmap loadBitmap(String path) { return null; }
}

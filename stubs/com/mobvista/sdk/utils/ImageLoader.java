// Stand-in for the ad SDK's image loader: nothing reaches a network; it has no image and calls nothing back.
package com.mobvista.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageLoader {
    public Bitmap loadImage(Context c, String key, String url, String name, ImageLoadListener listener) { return null; }

    public Bitmap load(Context c, String key, String url, String path, ImageLoadListener listener) { return null; }

    public void setCacheEnabled(boolean enabled) {}
}

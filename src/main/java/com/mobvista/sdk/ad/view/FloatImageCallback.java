/*
 * Image-load callback for a float ad view that ignores the bitmap and url it receives and reloads
 * the bitmap from the url stored at creation. A non-null result goes to the view's imageCallback,
 * while a null result or a load failure sets the view's state to 3.
 */
package com.mobvista.sdk.ad.view;

import android.graphics.Bitmap;

import com.mobvista.core.utils.BitmapLoader;
import com.mobvista.sdk.utils.ImageLoadListener;

final class FloatImageCallback implements ImageLoadListener{
    final FloatAdView view;
    private final String  url;
    FloatImageCallback(FloatAdView view, String url){
        this.view=view;
        this.url=url;
    }
    @Override public final void onLoadSuccess(Bitmap bitmap, String url) {
        url = this.url;
        view.context.getResources();
        Bitmap loadedBitmap = BitmapLoader.loadBitmap(url);
        if (loadedBitmap != null) {
            view.imageCallback.onBitmapLoaded(loadedBitmap);
        } else {
            FloatAdView.setState(view, 3);
        }
    }
    @Override public final void onLoadFailed(String url, String msg) {
        FloatAdView.setState(view, 3);
    }
}

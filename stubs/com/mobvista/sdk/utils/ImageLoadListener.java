// Stand-in for the ad SDK's image callbacks: each implementer overrides its own pair, so all are default methods.
package com.mobvista.sdk.utils;

import android.graphics.Bitmap;

public interface ImageLoadListener {
    default void onLoaded(Bitmap bitmap, String url) {}
    default void onFailed(String url, String message) {}
    default void onImageLoaded(Bitmap bitmap, String tag) {}
    default void onImageClicked(String unitId, String tag) {}
    default void onLoadSuccess(Bitmap bitmap, String url) {}
    default void onLoadFailed(String url, String message) {}
}

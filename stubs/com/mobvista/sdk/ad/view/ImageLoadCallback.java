// Stand-in for the ad SDK's overlay image callback: the image loader calls nothing back here.
package com.mobvista.sdk.ad.view;

import com.mobvista.sdk.utils.ImageLoadListener;

class ImageLoadCallback implements ImageLoadListener {
    ImageLoadCallback(AnimationLayout view) {}
}

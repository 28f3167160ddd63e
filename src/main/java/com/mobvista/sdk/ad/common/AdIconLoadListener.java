/*
 * Callback for an icon that was not cached when AdController.bindAd asked for it. On success it
 * fills the view like bindAd's cached path, fires onAdShow, and posts a TrackingTask to the
 * controller's handler when both a tracking listener and a handler exist. On failure it sends a
 * ClickRequest carrying the failed URL and campaign id, then reports onAdError with a fixed
 * message.
 */
package com.mobvista.sdk.ad.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.mobvista.sdk.Manager.Interface.AdListener;
import com.mobvista.sdk.Manager.Interface.TrackingListener;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import com.mobvista.sdk.ad.entity.MsgEntity;
import com.mobvista.sdk.ad.view.DownloadAdView;
import com.mobvista.sdk.report.ClickRequest;
import com.mobvista.sdk.report.TaskExecutor;
import com.mobvista.sdk.utils.ImageLoadListener;

final class AdIconLoadListener implements ImageLoadListener {
    /**
     * Gives access to the controller's handler for posting the tracking task.
     */
    final AdController outerAd;
    private final DownloadAdView adView;
    private final ApkAdEntity entity;
    private final String imageName;
    private final TrackingListener adCallback;
    private final AdListener adListener;
    private final Context context;
    private final AdType adType;

    AdIconLoadListener(AdController controller, DownloadAdView imageView, ApkAdEntity adEntity, String imageName, TrackingListener trackingListener, AdListener listener, Context c, AdType adtype) {
        this.outerAd = controller;
        this.adView = imageView;
        this.entity = adEntity;
        this.imageName = imageName;
        this.adCallback = trackingListener;
        this.adListener = listener;
        this.context = c;
        this.adType = adtype;

    }

    @Override
    public final void onLoaded(Bitmap bitmap, String url) {
        this.adView.setEntity(this.entity);
        if (this.imageName != null) {
            // GIF names go to setGif by file name, other images use the loaded bitmap, and a null
            // name leaves the image unset.
            if (this.imageName.substring(this.imageName.length() - 4).equals(".gif")) {
                this.adView.setGif(this.imageName);
            } else {
                this.adView.setImageViewBitmap(bitmap);
            }
        }

        if (this.adListener != null) {
            this.adListener.onAdShow();
        }

        if (this.adCallback != null && this.outerAd.handler != null) {
            this.outerAd.handler.post(new TrackingTask(this, this.adCallback, this.entity));
        }
    }

    @Override
    public final void onFailed(String url, String message) {
        TaskExecutor.execute(new ClickRequest(this.context, url, this.adType, this.entity.getCampaignid()));
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.setMsg("load img error");
        if (this.adListener != null) {
            this.adListener.onAdError(msgEntity);
        }

    }
}

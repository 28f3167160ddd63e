/*
 * Background job queued by AdController.startDownload through runAsync. It resolves the campaign's
 * redirect chain, writes the final URL back into the entity, then hands the download to
 * AdKeyUtil.download and reports which path was taken through the state listener. The shared
 * DownloadingCampaigns.ids set keeps two tasks from resolving the same campaign at once.
 */
package com.mobvista.sdk.ad.common;

import android.content.Context;

import com.kugou.download.IProgressListener;
import com.mobvista.sdk.Manager.Interface.DownloadStateListener;
import com.mobvista.sdk.ad.request.RedirectResult;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import com.mobvista.sdk.ad.view.BannerAdImageLayout;
import com.mobvista.sdk.common.AdKeyUtil;
import com.mobvista.sdk.utils.DownloadingCampaigns;

final class DownloadTask implements Runnable {
    final AdController outerAd;
    private final ApkAdEntity entity;
    private final Context context;
    private final IProgressListener progressListener;
    private final BannerAdImageLayout bannerAdImageView;
    private final DownloadStateListener downloadCallback;

    DownloadTask(AdController controller, ApkAdEntity adEntity, Context c, IProgressListener progListener, BannerAdImageLayout bannerAdImageView, DownloadStateListener callBack) {
        this.outerAd = controller;
        this.entity = adEntity;
        this.context = c;
        this.progressListener = progListener;
        this.bannerAdImageView = bannerAdImageView;
        this.downloadCallback = callBack;
    }

    @Override
    public final void run() {
        // Skip campaigns whose redirect is already being resolved
        if (!DownloadingCampaigns.ids.contains(this.entity.getCampaignid())) {
            DownloadingCampaigns.ids.add(this.entity.getCampaignid());
            RedirectResult redirectResult = AdController.resolveRedirect(this.entity, this.context);
            // The id is removed right after resolving, so the guard covers only the redirect phase
            // and not the download itself.
            DownloadingCampaigns.ids.remove(this.entity.getCampaignid());
            // A null result, from an entity without a redirect URL, ends the task without any
            // callback.
            if (redirectResult != null) {
                this.entity.setRedirecturl(redirectResult.getUrl());
                // A false return reschedules the banner timer when a banner is attached
                // (startDownload passes none) and calls onUnlocalDownload; true calls
                // onLocalDownload.
                if (!AdKeyUtil.download(this.context, this.entity, this.progressListener, redirectResult)) {
                    if (this.bannerAdImageView != null) {
                        this.bannerAdImageView.schemBannerTimer();
                    }

                    if (this.downloadCallback != null) {
                        this.downloadCallback.onUnlocalDownload();
                    }
                } else if (this.downloadCallback != null) {
                    this.downloadCallback.onLocalDownload();
                }
            }

        }
    }
}

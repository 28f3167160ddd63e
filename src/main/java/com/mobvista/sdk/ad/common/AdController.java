/*
 * Central ad manager that builds and reuses full-screen, app-wall, custom and overlay dialogs,
 * binds ad icons into DownloadAdView instances and turns clicks into downloads. Preload state kept
 * in PreloadPref decides which dialogs preloadAds warms up, and each show method marks its type as
 * wanted so later preloads load it. A click on a DownloadAdView goes through startDownload, which
 * launches, installs or queues a DownloadTask; that task calls resolveRedirect and then hands off
 * the download. Icon binding either uses a cached bitmap at once or leaves the work to
 * AdIconLoadListener, and ClickCountTask updates the stored count through incrementClickCount.
 */
package com.mobvista.sdk.ad.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.framework.download.CoreDownloadHelp;
import com.framework.download.DownloadOperator;
import com.framework.download.DownloadServiceUtil;
import com.kugou.download.DownloadFile;
import com.kugou.download.IProgressListener;
import com.mobvista.base.BaseAdManager;
import com.mobvista.lib.utils.FileUtils;
import com.mobvista.lib.utils.PackageUtils;
import com.mobvista.sdk.Manager.Interface.AdListener;
import com.mobvista.sdk.Manager.Interface.DownloadStateListener;
import com.mobvista.sdk.Manager.Interface.TrackingListener;
import com.mobvista.sdk.db.AdDatabase;
import com.mobvista.sdk.ad.dialog.FullScreenAdDialog;
import com.mobvista.sdk.ad.dialog.OverlayDialog;
import com.mobvista.sdk.ad.request.RedirectResult;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import com.mobvista.sdk.ad.entity.CampaignEntry;
import com.mobvista.sdk.ad.view.BannerAdImageLayout;
import com.mobvista.sdk.ad.view.DownloadAdView;
import com.mobvista.sdk.report.RedirectRequest;
import com.mobvista.sdk.report.TaskExecutor;
import com.mobvista.sdk.common.AdKeyUtil;
import com.mobvista.sdk.utils.ImageLoader;
import com.mobvista.sdk.utils.PreloadPref;
import com.mobvista.sdk.utils.SDKUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public final class AdController extends BaseAdManager implements View.OnClickListener {
    /**
     * One loader is shared by every bindAd call on this controller.
     */
    private ImageLoader imageLoader = new ImageLoader();
    /**
     * One dialog per ad type, created on the first load or show call and reused by every later
     * call.
     */
    private FullScreenAdDialog fullscreenAd;
    private FullScreenAdDialog appWallAd;
    private FullScreenAdDialog customAd;
    private OverlayDialog overlayAd;
    /**
     * Keyed by the AdType string; showBanner and showOverlay fill it, one listener per key, so a
     * later put replaces the earlier listener.
     */
    private HashMap listenerMap = new HashMap();

    public AdController(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * No LayoutParams are set here, so the layout keeps whatever the view gives it by default.
     */
    public static BannerAdImageLayout createBannerLayout(Activity activity, int refreshtime) {
        BannerAdImageLayout bannerLayout = new BannerAdImageLayout(activity);
        bannerLayout.setRefreshTime(refreshtime);
        return bannerLayout;
    }

    public static BannerAdImageLayout createBannerLayout(Activity activity, ViewGroup.LayoutParams params, int refreshtime) {
        BannerAdImageLayout bannerLayout = new BannerAdImageLayout(activity);
        // Params are optional; null leaves the layout params untouched.
        if (params != null) {
            bannerLayout.setLayoutParams(params);
        }

        bannerLayout.setRefreshTime(refreshtime);
        return bannerLayout;
    }

    /**
     * On the first call only the dialog is constructed; later calls ask the existing dialog for a
     * new ad instead of rebuilding it. The full-screen and app-wall loaders below follow the same
     * pattern.
     */
    private void loadOverlay() {
        if (this.overlayAd == null) {
            this.overlayAd = new OverlayDialog(this.context, this);
        } else {
            this.overlayAd.requestAd();
        }

    }

    private void loadFullscreen() {
        if (this.fullscreenAd == null) {
            this.fullscreenAd = new FullScreenAdDialog(this.context, this, false);
            this.fullscreenAd.setAdUnitId("3d_fullscreen");
        } else {
            this.fullscreenAd.requestAd();
        }

    }

    private void loadAppWall() {
        if (this.appWallAd == null) {
            this.appWallAd = new FullScreenAdDialog(this.context, this, false);
            this.appWallAd.setAdUnitId("3d_appwall");
        } else {
            this.appWallAd.requestAd();
        }

    }

    /**
     * An ad type is loaded when no state is stored yet, after recording a not state, so the next
     * run skips it unless a show call has switched it to sure. The checks differ: overlay compares
     * the bare sure value, full-screen accepts sure with or without the "2.1.5" suffix, and app
     * wall accepts only the suffixed value.
     */
    public final void preloadAds() {
        PreloadPref pp = new PreloadPref(this.context);
        String overlay = pp.getOverlayState();
        String fullscreen;
        String appwall;
        if (overlay == null) {
            pp.setOverlayState(PreloadPref.StateAdType.not);
            this.loadOverlay();
        } else if (overlay.equals(PreloadPref.StateAdType.sure.toString())) {
            this.loadOverlay();
        }

        fullscreen = pp.getFullscreenState();
        if (fullscreen == null) {
            pp.setFullscreenState(PreloadPref.StateAdType.not + "2.1.5");
            this.loadFullscreen();
        } else if (fullscreen.equals(PreloadPref.StateAdType.sure.toString() + "2.1.5") || fullscreen.equals(PreloadPref.StateAdType.sure.toString())) {
            this.loadFullscreen();
        }

        appwall = pp.getAppWallState();
        if (appwall == null) {
            pp.setAppWallState(PreloadPref.StateAdType.not + "2.1.5");
            this.loadAppWall();
        } else if (appwall.equals(PreloadPref.StateAdType.sure.toString() + "2.1.5")) {
            this.loadAppWall();
        }

    }

    /**
     * The full-screen style dialogs are resized only while showing, whereas the overlay receives
     * every configuration change once it exists.
     */
    public final void onConfigurationChanged(Configuration newConfig) {
        if (this.fullscreenAd != null && this.fullscreenAd.isShowing()) {
            this.fullscreenAd.resetWindowSize();
        }

        if (this.appWallAd != null && this.appWallAd.isShowing()) {
            this.appWallAd.resetWindowSize();
        }

        if (this.customAd != null && this.customAd.isShowing()) {
            this.customAd.resetWindowSize();
        }

        if (this.overlayAd != null) {
            this.overlayAd.onConfigurationChanged(newConfig);
        }

    }


    /**
     * Marks the app wall as wanted so preloadAds loads it on later runs. A reused dialog is reset
     * to the app-wall unit with the close broadcast off before a new request, and the listener is
     * attached before show.
     */
    public final void showAppWall(AdListener adListener) {
        (new PreloadPref(this.context)).setAppWallState(PreloadPref.StateAdType.sure + "2.1.5");
        if (this.appWallAd == null) {
            this.appWallAd = new FullScreenAdDialog(this.context, this, false, "3d_appwall", null);
        } else {
            this.appWallAd.setAdUnitId("3d_appwall");
            this.appWallAd.setSendCloseBroadcast(false);
            this.appWallAd.requestAd();
        }

        this.appWallAd.setAdListener(adListener);
        this.appWallAd.show();
    }

    public final void bindAd(AdType adType, ApkAdEntity campaignEntity, DownloadAdView imageView, AdListener adListener) {
        this.bindAd(adType, campaignEntity, imageView, null, adListener);
    }

    /**
     * Nothing happens without an entity and a view. The icon URL is passed to the loader twice,
     * and the image name derived from it selects GIF or bitmap display by its last four
     * characters. On the cached path this method itself posts ClickCountTask, calls the tracking
     * listener synchronously and fires onAdShow; on a miss AdIconLoadListener fills the view later
     * and posts tracking instead, without a ClickCountTask.
     */
    public final void bindAd(AdType adType, ApkAdEntity campaignEntity, DownloadAdView imageView, TrackingListener listener, AdListener adListener) {
        if (campaignEntity != null && imageView != null) {
            final Context c = imageView.getContext();
            String url = campaignEntity.getIconUrl();
            String imageName = SDKUtils.getImageName(url);
            Bitmap bitmap = this.imageLoader.loadImage(c, url, url, imageName, new AdIconLoadListener(this, imageView, campaignEntity, imageName, listener, adListener, c, adType));
            // A cached bitmap is shown right away; otherwise the listener fills the view once loaded
            if (bitmap != null) {
                // ClickCountTask runs only if the inherited handler exists; the view is still
                // filled when it is null.
                if (this.handler != null) {
                    this.handler.post(new ClickCountTask(this, adType, campaignEntity, c));
                }

                imageView.setEntity(campaignEntity);
                if (imageName != null) {
                    if (imageName.substring(imageName.length() - 4).equals(".gif")) {
                        imageView.setGif(imageName);
                    } else {
                        imageView.setImageViewBitmap(bitmap);
                    }
                }

                if (listener != null) {
                    listener.tracking(campaignEntity);
                }
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

        }
    }


    public final void showBanner(final BannerAdImageLayout layout, final AdListener adListener) {
        // A null layout does nothing. The listener is stored in listenerMap only when non-null,
        // but it is passed to the layout as is.
        if (layout != null) {
            if (adListener != null) {
                this.listenerMap.put(AdType.banner.toString(), adListener);
            }

            layout.setAdListener(adListener);
            layout.showAd();
        }

    }

    /**
     * Unlike the other overload this only prepares the dialog and never calls show; the notice
     * text is set only when the dialog is first created.
     */
    public final void showCustomAd(String noticeText) {
        if (this.customAd == null) {
            this.customAd = new FullScreenAdDialog(this.context, this, false);
            this.customAd.setAdUnitId(SDKUtils.CUSTOM_AD_TYPE);
            this.customAd.setNoticeText(noticeText);
        } else {
            this.customAd.requestAd();
        }

    }

    /**
     * Returns false only for a null context; otherwise the dialog is shown and true is returned.
     * The passed context is used only when the dialog is first built, and a reused dialog gets the
     * new unit id and notice with the close broadcast turned on.
     */
    public final boolean showCustomAd(AdListener adListener, boolean customApk, String adUnitId, String notice, Context context) {
        if (context == null) {
            return false;
        } else {
            if (this.customAd == null) {
                this.customAd = new FullScreenAdDialog(context, this, true, adUnitId, notice);
            } else {
                this.customAd.setAdUnitId(adUnitId);
                this.customAd.setNoticeText(notice);
                this.customAd.setSendCloseBroadcast(true);
                this.customAd.requestAd();
            }

            this.customAd.setAdListener(adListener);
            this.customAd.show();
            return true;
        }
    }

    /**
     * Returns true only when a new DownloadTask is queued. An installed package is launched and an
     * already downloaded file is installed, both returning false, as do a null entity and a
     * download whose key is already active. A null context skips the database lookup and goes
     * straight to the in-progress check.
     */
    public final boolean startDownload(ApkAdEntity adEntity, IProgressListener progListener, DownloadStateListener downListener, Context context) {
        if (adEntity == null) {
            return false;
        } else {
            if (CoreDownloadHelp.checkAppExistSimple(context, adEntity.getPackageName())) {
                SDKUtils.launchApp(context, adEntity.getPackageName());
            } else {
                DownloadFile downloadFile = null;
                if (context != null) {
                    downloadFile = (new DownloadOperator(context)).query(AdKeyUtil.getKey(adEntity));
                }

                // State 5 with an existing file means the APK is already downloaded
                if (downloadFile != null && downloadFile.getState() == 5 && FileUtils.exists(downloadFile.getFilePath())) {
                    PackageUtils.install(context, downloadFile.getFilePath());
                } else {
                    // The same AdKeyUtil key used for the database lookup identifies the running
                    // download, so a second click while that download is active returns false.
                    if (!DownloadServiceUtil.isDownloading(AdKeyUtil.getKey(adEntity))) {
                        this.runAsync(new DownloadTask(this, adEntity, context, progListener, null, downListener));
                        return true;
                    }

                    return false;
                }
            }

        }
        return false;
    }


    public final void dismissFullscreen() {
        if (this.fullscreenAd != null) {
            this.fullscreenAd.dismiss();
        }

    }

    /**
     * The full-screen state is written even when the context is null, in which case nothing is
     * shown. A reused dialog is reset to the full-screen unit, its notice cleared and its close
     * broadcast turned off before a new ad is requested.
     */
    public final void showFullscreen(AdListener adListener) {
        (new PreloadPref(this.context)).setFullscreenState(PreloadPref.StateAdType.sure + "2.1.5");
        Context c = this.context;
        if (c != null) {
            if (this.fullscreenAd == null) {
                this.fullscreenAd = new FullScreenAdDialog(c, this, false, "3d_fullscreen", null);
            } else {
                this.fullscreenAd.setAdUnitId("3d_fullscreen");
                this.fullscreenAd.setNoticeText(null);
                this.fullscreenAd.setSendCloseBroadcast(false);
                this.fullscreenAd.requestAd();
            }

            this.fullscreenAd.setAdListener(adListener);
            this.fullscreenAd.show();
        }
    }


    public final OverlayDialog getOverlayAd() {
        return this.overlayAd;
    }

    /**
     * Creates the overlay with the listener or reuses it with a new request, then shows it.
     * Listener and controller are set again after show on both paths, and a non-null listener is
     * kept in listenerMap under the overlay key.
     */
    public final void showOverlay(AdListener adListener) {
        if (this.overlayAd == null) {
            this.overlayAd = new OverlayDialog(this.context, adListener, this);
        } else {
            this.overlayAd.setAdListener(adListener);
            this.overlayAd.requestAd();
        }

        this.overlayAd.show();
        this.overlayAd.setAdListener(adListener);
        this.overlayAd.setController(this);
        PreloadPref preloadPref = new PreloadPref(this.context);
        if (preloadPref.getOverlayState() == null || !preloadPref.getOverlayState().equals(PreloadPref.StateAdType.sure)) {
            preloadPref.setOverlayState(PreloadPref.StateAdType.sure);
        }

        if (adListener != null) {
            this.listenerMap.put(AdType.overlay.toString(), adListener);
        }

    }

    public final FullScreenAdDialog getFullscreenAd() {
        return this.fullscreenAd;
    }

    @Override
    public final void onClick(View v) {
        // Only DownloadAdView clicks are handled; the view serves as the download state listener,
        // and prepareDownload runs only when startDownload actually queued a download.
        if (v instanceof DownloadAdView) {
            DownloadAdView imageView = (DownloadAdView) v;
            ApkAdEntity campaignEntity = imageView.getEntity();
            if (campaignEntity != null && this.startDownload(campaignEntity, imageView.getListener(), imageView, v.getContext())) {
                imageView.prepareDownload();
            }

        }
    }

    // Follows up to 10 redirects with HEAD requests, stopping at store links or the final target, and reports the result
    static RedirectResult resolveRedirect(ApkAdEntity apkAdEntity, Context context) {
        // Returns null when there is no entity or no redirect URL, so the caller starts nothing.
        if (apkAdEntity != null && apkAdEntity.getRedirecturl() != null) {
            int redirect_count = 0;
            String url = apkAdEntity.getRedirecturl();
            RedirectResult redirectResult = new RedirectResult();
            redirectResult.setUrl(url);
            int isApk = 0;
            long duration = 0L;
            long startTime = System.currentTimeMillis();
            HttpURLConnection connection = null;

            try {
                // Example: a 302 to a long Location followed by a 200 gives redirect_count 2, one
                // increment of the result's redirect count, and the result URL set to that
                // Location. If all ten requests redirect, the loop ends without a break, isApk
                // stays 0 and the last Location is kept.
                for (int i = 0; i < 10; ++i) {
                    redirect_count++;
                    // Each hop opens a fresh HEAD request with 15-second connect and read timeouts
                    // and no automatic redirect following, so every Location is inspected here.
                    connection = (HttpURLConnection) (new URL(url)).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestMethod("HEAD");
                    connection.setInstanceFollowRedirects(false);
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    String loc = connection.getHeaderField("Location");
                    connection.disconnect();
                    // Only a 301 or 302 whose Location is longer than seven characters and is
                    // neither a market:/ nor a Play Store link is followed; any other answer is
                    // treated as final, so store links end the chain.
                    if ((responseCode == 301 || responseCode == 302) && !TextUtils.isEmpty(loc) && loc.length() > 7 && !loc.startsWith("market:/") && !loc.startsWith("https://play.google.com/store")) {
                        redirectResult.setUrl(loc);
                        redirectResult.setRedirectCount(redirectResult.getRedirectCount() + 1);
                        url = loc;
                    } else {
                        String contentType = connection.getContentType();
                        redirectResult.setContentType(contentType);
                        // Either of these content types marks the target as an APK in the report.
                        if (contentType != null && (contentType.equals("application/vnd.android.package-archive") || contentType.equals("application/octet-stream"))) {
                            isApk = 1;
                        }

                        duration = System.currentTimeMillis() - startTime;
                        break;
                    }
                }
                duration = System.currentTimeMillis() - startTime;
            } catch (Exception ex) {
                ex.printStackTrace();
                if (connection != null) {
                    connection.disconnect();
                }
                duration = System.currentTimeMillis() - startTime;
                TaskExecutor.execute(new RedirectRequest(context, redirect_count, duration, 0, apkAdEntity.getCampaignid().longValue(), url));
                return redirectResult;
            }

            // The success report omits the URL and carries the request count, elapsed time and APK
            // flag.
            TaskExecutor.execute(new RedirectRequest(context, redirect_count, duration, isApk, apkAdEntity.getCampaignid().longValue()));
            return redirectResult;
        } else {
            return null;
        }
    }

    /**
     * Looks up the stored entry for this campaign id and ad type and adds one to its click count;
     * with a null context, a null entity or no matching row nothing is written.
     */
    public static void incrementClickCount(AdType adType, ApkAdEntity adEntity, int unused, Context context) {
        if (context != null && adEntity != null) {
            AdDatabase db = new AdDatabase(context);
            CampaignEntry campaignEntry = db.query("campaignId=" + adEntity.getCampaignid() + " AND adType='" + adType.toString() + "'", null);
            if (campaignEntry != null) {
                campaignEntry.setClickCount(campaignEntry.getClickCount() + 1L);
                db.update(campaignEntry, adType);
            }

        }
    }
}

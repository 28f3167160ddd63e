/*
 * Public entry point that an app builds with its Context and then calls to show ads. Construction
 * creates an AdController, runs setup on the shared DownloadController and preloads ads. Each show
 * method forwards to the controller, and the overloads without a listener pass null. onDestory
 * unbinds the download service, drops the DownloadController singleton so the next manager builds
 * a fresh one, and dismisses the full-screen ad.
 */
package com.mobvista.sdk.Manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.mobvista.sdk.Manager.Interface.AdListener;
import com.mobvista.sdk.ad.common.AdController;
import com.mobvista.sdk.ad.dialog.FullScreenAdDialog;
import com.mobvista.sdk.ad.dialog.OverlayDialog;
import com.mobvista.sdk.ad.view.BannerAdImageLayout;

public class SDKManager
{
  private AdController adController;


  /**
   * Banner layouts come from a static factory, so they do not depend on this manager's controller
   * or context.
   */
  public BannerAdImageLayout getBannerView(Activity activity, int refreshTime)
  {
    return AdController.createBannerLayout(activity, refreshTime);
  }
  
  public BannerAdImageLayout getBannerView(Activity activity, ViewGroup.LayoutParams layoutParams, int refreshTime)
  {
    return AdController.createBannerLayout(activity, layoutParams, refreshTime);
  }
  
  public FullScreenAdDialog getmFullScreenDialog() {
    return adController.getFullscreenAd();
  }

  public OverlayDialog getmOverLayDialog() {
    return adController.getOverlayAd();
  }

  /**
   * The Constructor
   */

  public SDKManager(Context context)
  {
    // Building a manager binds the download service, runs its setup and starts an ad
    // preload.
    adController = new AdController(context);
    // A second manager reuses the existing controller, which keeps the first context and skips
    // setup because it is already initialized.
    DownloadController.getInstance(context).init();
    this.adController.preloadAds();
  }
  
  public void loadAd()
  {
    this.adController.preloadAds();
  }
  
  public void onConfigurationChanged(Configuration newConfig)
  {
    adController.onConfigurationChanged(newConfig);
  }
  
  public void onDestory()
  {
    // If no controller exists, getInstance(null) creates one with no token, so unbind does nothing
    // before the instance is cleared again.
    DownloadController.getInstance(null).unbind();
    // Clearing the instance lets the next getInstance build a controller for a new context. Its
    // static flags for the crash handler and background task stay set.
    DownloadController.instance = null;
    adController.dismissFullscreen();
  }
  
  public void showAppWallAd()
  {
    showAppWallAd(null);
  }
  
  public void showAppWallAd(AdListener adListener)
  {
    this.adController.showAppWall(adListener);
  }
  
  public void showBannerAd(BannerAdImageLayout layout)
  {
    showBannerAd(layout, null);
  }
  
  public void showBannerAd(BannerAdImageLayout layout, AdListener adListener)
  {
    this.adController.showBanner(layout, adListener);
  }
  
  public void showFullScreenAd()
  {
    showFullScreenAd(null);
  }
  
  public void showFullScreenAd(AdListener adListener)
  {
    this.adController.showFullscreen(adListener);
  }
  
  public void showOverlayAd()
  {
    showOverlayAd(null);
  }
  
  public void showOverlayAd(AdListener adListener)
  {
    this.adController.showOverlay(adListener);
  }
}

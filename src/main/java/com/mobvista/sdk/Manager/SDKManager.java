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
   * Banner layouts come from static factories and never touch this instance's controller.
   */
  public BannerAdImageLayout getBannerView(Activity paramActivity, int paramInt)
  {
    return AdController.createBannerLayout(paramActivity, paramInt);
  }
  
  public BannerAdImageLayout getBannerView(Activity paramActivity, ViewGroup.LayoutParams paramLayoutParams, int paramInt)
  {
    return AdController.createBannerLayout(paramActivity, paramLayoutParams, paramInt);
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

  public SDKManager(Context paramContext)
  {
    // Building a manager binds the download service, runs its setup and starts an ad
    // preload.
    adController = new AdController(paramContext);
    DownloadController.getInstance(paramContext).init();
    this.adController.preloadAds();
  }
  
  public void loadAd()
  {
    // This repeats the preload that the constructor already started.
    this.adController.preloadAds();
  }
  
  public void onConfigurationChanged(Configuration paramConfiguration)
  {
    adController.onConfigurationChanged(paramConfiguration);
  }
  
  public void onDestory()
  {
    // getInstance(null) returns the singleton the constructor already created. If none existed, a
    // null-context instance would be made and unbind would do nothing, because no token is held.
    DownloadController.getInstance(null).unbind();
    DownloadController.instance = null;
    adController.dismissFullscreen();
  }
  
  public void showAppWallAd()
  {
    showAppWallAd(null);
  }
  
  public void showAppWallAd(AdListener paramAdListener)
  {
    this.adController.showAppWall(paramAdListener);
  }
  
  public void showBannerAd(BannerAdImageLayout paramBannerAdImageLayout)
  {
    showBannerAd(paramBannerAdImageLayout, null);
  }
  
  public void showBannerAd(BannerAdImageLayout paramBannerAdImageLayout, AdListener adListener)
  {
    this.adController.showBanner(paramBannerAdImageLayout, adListener);
  }
  
  public void showFullScreenAd()
  {
    showFullScreenAd(null);
  }
  
  public void showFullScreenAd(AdListener paramAdListener)
  {
    this.adController.showFullscreen(paramAdListener);
  }
  
  public void showOverlayAd()
  {
    showOverlayAd(null);
  }
  
  public void showOverlayAd(AdListener paramAdListener)
  {
    this.adController.showOverlay(paramAdListener);
  }
}

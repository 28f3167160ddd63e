/*
 * Sends the ad's tracking url through the view and adds one to the click count recorded under
 * AdType.full_screen, whatever kind of view runs it.
 */
package com.mobvista.sdk.ad.view;

import com.mobvista.sdk.ad.common.AdController;
import com.mobvista.sdk.ad.common.AdType;
import com.mobvista.sdk.ad.entity.ApkAdEntity;

final class TrackAndShowTask implements Runnable{
    final BaseAdView adView;
    private final ApkAdEntity entity;
    TrackAndShowTask(BaseAdView adView,ApkAdEntity entity){
        this.adView=adView;
        this.entity=entity;
    }
    @Override public final void run() {
        adView.sendTrackingMsg(entity.getTrackingUrl());
        AdController.incrementClickCount(AdType.full_screen, entity, 1, adView.appContext);
    }
}

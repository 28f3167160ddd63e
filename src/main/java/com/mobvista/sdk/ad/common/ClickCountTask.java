/*
 * Runnable that AdController.bindAd posts to its handler when an icon is already cached; when run
 * it adds one to the stored click count for the campaign and ad type through
 * AdController.incrementClickCount.
 */
package com.mobvista.sdk.ad.common;

import android.content.Context;

import com.mobvista.sdk.ad.entity.ApkAdEntity;

final class ClickCountTask implements Runnable {
    final AdController outerAd;
    private final AdType adType;
    private final ApkAdEntity entity;
    private final Context context;

    ClickCountTask(AdController controller, AdType adtype, ApkAdEntity adEntity, Context c) {
        this.outerAd = controller;
        this.adType = adtype;
        this.entity = adEntity;
        this.context = c;
    }

    @Override
    public final void run() {
        AdController.incrementClickCount(this.adType, this.entity, 1, this.context);
    }
}

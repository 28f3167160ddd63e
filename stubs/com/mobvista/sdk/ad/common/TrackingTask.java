// Stand-in for the ad SDK's impression tracking task: tracking is not rebuilt here.
package com.mobvista.sdk.ad.common;

import com.mobvista.sdk.Manager.Interface.TrackingListener;
import com.mobvista.sdk.ad.entity.ApkAdEntity;

class TrackingTask implements Runnable {
    TrackingTask(AdIconLoadListener owner, TrackingListener listener, ApkAdEntity entity) {}

    @Override
    public void run() {}
}

// Stand-in for the ad SDK's impression tracking callback.
package com.mobvista.sdk.Manager.Interface;

import com.mobvista.sdk.ad.entity.ApkAdEntity;

public interface TrackingListener {
    boolean tracking(ApkAdEntity entity);
}

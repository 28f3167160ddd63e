// Stand-in for the ad SDK's ad callbacks.
package com.mobvista.sdk.Manager.Interface;

import com.mobvista.sdk.ad.entity.MsgEntity;

public interface AdListener {
    void onNoAd();
    void onAdError(MsgEntity error);
    void onAdClose();
    void onAdShow();
}

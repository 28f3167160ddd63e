// Stand-in for the ad SDK's click report: nothing reaches a network.
package com.mobvista.sdk.report;

import android.content.Context;
import com.mobvista.sdk.ad.common.AdType;

public class ClickRequest implements Runnable {
    public ClickRequest(Context context, String unitId, AdType type, Long campaignId) {}

    @Override
    public void run() {}
}

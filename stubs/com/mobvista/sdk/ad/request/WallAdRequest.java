// Stand-in for the ad SDK's wall ad request: keeps its ad type and adds no fields of its own.
package com.mobvista.sdk.ad.request;

import com.mobvista.sdk.ad.common.AdType;
import org.json.JSONObject;

public class WallAdRequest extends AdRequest {
    public WallAdRequest(AdType type) {
        setAdType(type);
    }

    @Override
    void appendExtra(JSONObject json) {}
}

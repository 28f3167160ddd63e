// Stand-in for the ad SDK's banner ad request: adds no fields of its own.
package com.mobvista.sdk.ad.request;

import org.json.JSONObject;

public class BannerAdRequest extends AdRequest {
    @Override
    void appendExtra(JSONObject json) {}
}

// Stand-in for the ad SDK's default ad request: adds no fields of its own.
package com.mobvista.sdk.ad.request;

import org.json.JSONObject;

public class DefaultAdRequest extends AdRequest {
    @Override
    void appendExtra(JSONObject json) {}
}

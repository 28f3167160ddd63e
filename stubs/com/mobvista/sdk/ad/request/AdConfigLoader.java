// Stand-in for the ad SDK's resource settings loader: no settings come from the service.
package com.mobvista.sdk.ad.request;

import android.content.Context;
import com.mobvista.sdk.ad.entity.AdResourceConfig;

public class AdConfigLoader {
    public Result load(AdRequest request, Context context) { return new Result(); }

    public static class Result {
        public AdResourceConfig getResourceConfig() { return null; }
    }
}

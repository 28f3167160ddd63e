// Stand-in for the ad SDK's ad list parser: no ad data arrives, so it parses none.
package com.mobvista.sdk.utils;

import android.content.Context;
import com.mobvista.sdk.ad.common.AdType;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public class AdDataParser {
    public static ArrayList parseAds(JSONArray data, AdType type, Context context) throws JSONException {
        return new ArrayList();
    }

    public static List parse(JSONArray data, AdType type, Context context) throws JSONException {
        return new ArrayList();
    }
}

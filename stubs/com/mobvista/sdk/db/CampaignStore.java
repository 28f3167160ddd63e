// Stand-in for the ad SDK's installed-campaign store: it knows no campaigns.
package com.mobvista.sdk.db;

import android.content.Context;
import java.util.HashMap;

public class CampaignStore {
    public CampaignStore(Context context) {}

    public HashMap<String, Long> queryCampaignMap(String where, String[] args, String order) { return null; }
}

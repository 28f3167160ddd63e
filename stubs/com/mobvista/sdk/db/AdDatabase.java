// Stand-in for the ad SDK's campaign database: it stores no campaigns.
package com.mobvista.sdk.db;

import android.content.Context;
import com.mobvista.sdk.ad.common.AdType;
import com.mobvista.sdk.ad.entity.CampaignEntry;
import java.util.ArrayList;
import java.util.List;

public class AdDatabase {
    public AdDatabase(Context context) {}

    public List query(String where, String[] args, String order) { return new ArrayList(); }

    public CampaignEntry query(String where, String[] args) { return null; }

    public void clearByType(AdType type) {}

    public void update(CampaignEntry entry, AdType type) {}
}

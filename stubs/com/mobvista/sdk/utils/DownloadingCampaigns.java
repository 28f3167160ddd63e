// Stand-in for the ad SDK's set of campaigns being resolved.
package com.mobvista.sdk.utils;

import java.util.List;
import java.util.Vector;

public class DownloadingCampaigns {
    public static final List<Long> ids = new Vector<>();
}

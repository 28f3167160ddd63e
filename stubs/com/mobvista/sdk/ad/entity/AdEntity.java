// Stand-in for the ad SDK's load result: a status and the ads.
package com.mobvista.sdk.ad.entity;

import java.util.List;

public class AdEntity {
    private List ads;
    private int status;

    public List getAds() { return ads; }
    public void setAds(List ads) { this.ads = ads; }
    public void setStatus(int status) { this.status = status; }
}

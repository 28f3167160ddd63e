// Stand-in for the ad SDK's ad record (no ads arrive here, so none is ever filled).
package com.mobvista.sdk.ad.entity;

public class ApkAdEntity {
    private String trackingUrl, iconUrl, packageName, redirecturl;
    private Long campaignid;

    public String getTrackingUrl() { return trackingUrl; }
    public String getIconUrl() { return iconUrl; }
    public String getPackageName() { return packageName; }
    public Long getCampaignid() { return campaignid; }
    public String getRedirecturl() { return redirecturl; }
    public void setRedirecturl(String url) { this.redirecturl = url; }
}

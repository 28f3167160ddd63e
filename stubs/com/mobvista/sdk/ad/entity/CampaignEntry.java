// Stand-in for the ad SDK's stored campaign row.
package com.mobvista.sdk.ad.entity;

public class CampaignEntry {
    private long timestamp, clickTime, clickCount;
    private int showCount, maxShowLimit, showLimit;
    private Long campaignId;

    public long getTimestamp() { return timestamp; }
    public int getShowCount() { return showCount; }
    public int getMaxShowLimit() { return maxShowLimit; }
    public int getShowLimit() { return showLimit; }
    public long getClickTime() { return clickTime; }
    public Long getCampaignId() { return campaignId; }
    public long getClickCount() { return clickCount; }
    public void setClickCount(long count) { this.clickCount = count; }
}

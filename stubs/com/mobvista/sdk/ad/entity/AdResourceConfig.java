// Stand-in for the ad SDK's animation resource settings.
package com.mobvista.sdk.ad.entity;

public class AdResourceConfig {
    private String firstAnimationUrl, secondAnimationUrl;

    public String getFirstAnimationUrl() { return firstAnimationUrl; }
    public void setFirstAnimationUrl(String url) { this.firstAnimationUrl = url; }
    public String getSecondAnimationUrl() { return secondAnimationUrl; }
    public void setSecondAnimationUrl(String url) { this.secondAnimationUrl = url; }
}

// Stand-in for the ad SDK's redirect result.
package com.mobvista.sdk.ad.request;

public class RedirectResult {
    private String url, contentType;
    private int redirectCount;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getRedirectCount() { return redirectCount; }
    public void setRedirectCount(int count) { this.redirectCount = count; }
    public void setContentType(String contentType) { this.contentType = contentType; }
}

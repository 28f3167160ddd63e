// Stand-in for the ad SDK's service answer: always 300, the "no ads" answer, with no data.
package com.mobvista.sdk.ad.request;

public class AdHttpResponse {
    private static final int NO_ADS = 300;

    public int getStatusCode() { return NO_ADS; }
    public int getCode() { return NO_ADS; }
    public Object getData() { return null; }
    public String getMessage() { return null; }
    public void setFrom(String from) {}
}

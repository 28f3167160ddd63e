// Stand-in for the ad SDK's response holder.
package com.mobvista.sdk.ad.request;

public class AdResponse {
    private boolean response, ok;
    private AdHttpResponse httpResponse;

    public boolean isResponse() { return response; }
    public void setResponse(boolean response) { this.response = response; }
    public void setOk(boolean ok) { this.ok = ok; }
    public AdHttpResponse getHttpResponse() { return httpResponse; }
    public void setHttpResponse(AdHttpResponse httpResponse) { this.httpResponse = httpResponse; }
}

// Stand-in for the ad SDK's ad service client: nothing is sent; every request answers that there are no ads.
package com.mobvista.sdk.ad.request;

public class AdHttpClient {
    public AdResponse request(AdRequest request) {
        AdResponse response = new AdResponse();
        response.setResponse(true);
        response.setHttpResponse(new AdHttpResponse());
        return response;
    }

    public AdResponse execute(AdRequest request) { return request(request); }

    AdHttpResponse parseResponse(String body) { return new AdHttpResponse(); }
}

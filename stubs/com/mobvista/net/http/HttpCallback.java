// Stand-in for the ad SDK's HTTP response callback.
package com.mobvista.net.http;

public interface HttpCallback {
    void onResponse(byte[] body);
}

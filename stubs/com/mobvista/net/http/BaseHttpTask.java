// Stand-in for the ad SDK's HTTP task base: the fields its tasks fill in.
package com.mobvista.net.http;

import org.apache.http.client.methods.HttpRequestBase;

public abstract class BaseHttpTask implements Runnable {
    protected String url;
    protected HttpCallback callback;
    protected HttpRequestBase request;
    protected int connectTimeout;
    protected int socketTimeout;
}

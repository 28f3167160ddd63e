// Stand-in for the ad SDK's HTTP executor: nothing reaches a network, so tasks are not run.
package com.mobvista.net.http;

public class HttpExecutor {
    private static final HttpExecutor INSTANCE = new HttpExecutor();

    public static HttpExecutor getInstance() { return INSTANCE; }

    public void execute(BaseHttpTask task) {}
}

// Stand-in for the ad SDK's background download task: the download service is not rebuilt, so it does nothing.
package com.mobvista.sdk.Manager;

public class BackgroundTask implements Runnable {
    public BackgroundTask(DownloadController controller, int index) {}

    @Override
    public void run() {}
}

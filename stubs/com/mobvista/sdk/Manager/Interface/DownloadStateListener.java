// Stand-in for the ad SDK's download state callbacks.
package com.mobvista.sdk.Manager.Interface;

public interface DownloadStateListener {
    void onLocalDownload();
    void onUnlocalDownload();
}

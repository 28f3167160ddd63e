// Stand-in for the ad SDK's animation file download callback: no downloads run here, so it is never called.
package com.mobvista.sdk.ad.view;

import com.kugou.download.DownloadFile;
import com.kugou.download.IProgressListener;

class DownloadCompletionListener implements IProgressListener {
    DownloadCompletionListener(AnimationLayout view, boolean second, String path) {}

    @Override
    public void onError(DownloadFile file, int code) {}

    @Override
    public void onProgressChanged(DownloadFile file, int state) {}
}

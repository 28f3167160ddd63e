/*
 * Updates a view's progress bar and percentage text for one downloading file; e.g. a progress of
 * 42 shows as 42%.
 */
package com.mobvista.sdk.ad.view;

import android.view.View;

import com.framework.download.CoreDownloadHelp;
import com.kugou.download.DownloadFile;

final class DownloadProgressTask implements Runnable{
    final DownloadAdView adView;
    private final DownloadFile downloadFile;
    DownloadProgressTask(DownloadAdView adView,DownloadFile downloadFile){
        this.adView=adView;
        this.downloadFile=downloadFile;
    }
    @Override public final void run() {
        // Both calls only post tasks to the view's handler, so the close and then the prepare run
        // after this run returns, in that order.
        adView.closePrepareDownload();
        adView.prepareDownload();
        adView.progressText.setVisibility(View.VISIBLE);
        adView.progressBar.setProgress(CoreDownloadHelp.getDownloadingProgress(downloadFile));
        StringBuilder sb = new StringBuilder();
        sb.append(CoreDownloadHelp.getDownloadingProgress(downloadFile)).append("%");
        adView.progressText.setText(sb.toString());
    }

}

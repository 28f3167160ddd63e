/*
 * Posted to the view's handler by downloadError. It closes the preparing state, hides and clears
 * the progress text and bar, and shows DOWNLOAD_ERROR_TIPS as a short toast.
 */
package com.mobvista.sdk.ad.view;

import android.view.View;
import android.widget.Toast;

final class DownloadErrorTask implements Runnable{
    final DownloadAdView adView;
    DownloadErrorTask(DownloadAdView adView){
        this.adView=adView;
    }
    @Override public final void run() {
        adView.closePrepareDownload();
        adView.progressText.setVisibility(View.GONE);
        adView.progressBar.setVisibility(View.GONE);
        if (adView.progressText != null) {
            adView.progressText.setText("");
        }
        Toast.makeText(adView.getContext(), DownloadAdView.DOWNLOAD_ERROR_TIPS,
                Toast.LENGTH_SHORT).show();
    }
}

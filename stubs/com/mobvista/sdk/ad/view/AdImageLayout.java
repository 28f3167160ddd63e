// Stand-in for the ad SDK's gallery item view (made only when ads arrive, which they do not here).
package com.mobvista.sdk.ad.view;

import android.content.Context;

public class AdImageLayout extends DownloadAdView {
    private boolean imageLoaded;

    public AdImageLayout(Context context) {
        super(context);
    }

    @Override
    protected void adjustLayout() {}

    public boolean isImageLoaded() { return imageLoaded; }
    public void setImageLoaded(boolean loaded) { this.imageLoaded = loaded; }
}

// Stand-in for the ad SDK's overlay ad view (made only when ads arrive, which they do not here).
package com.mobvista.sdk.ad.view;

import android.content.Context;
import java.util.List;

public class OverLayAdWidget extends DownloadAdView {
    public OverLayAdWidget(Context context) {
        super(context);
    }

    @Override
    protected void adjustLayout() {}

    public void setEntityList(List ads) {}

    public void setImageBackgroud(int resId) {}
}

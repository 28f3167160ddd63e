// Stand-in for the ad SDK's download progress bar: a plain ProgressBar.
package com.mobvista.sdk.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CustomProgressBar extends ProgressBar {
    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

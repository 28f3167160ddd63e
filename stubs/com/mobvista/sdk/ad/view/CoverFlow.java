// Stand-in for the ad SDK's cover-flow gallery: a plain Gallery.
package com.mobvista.sdk.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class CoverFlow extends Gallery {
    public CoverFlow(Context context) {
        super(context);
    }

    public CoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToFirstPage() {
        setSelection(0);
    }
}

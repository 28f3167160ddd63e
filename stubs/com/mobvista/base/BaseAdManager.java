// Stand-in for the ad SDK's manager base: holds the context and a main-looper handler; background work is not run here.
package com.mobvista.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BaseAdManager {
    protected Context context;
    public Handler handler = new Handler(Looper.getMainLooper());

    public BaseAdManager(Context context) {
        this.context = context;
    }

    /** Downloads and reports are not rebuilt here, so the task is dropped. */
    protected void runAsync(Runnable task) {}
}

// Stand-in for the ad SDK's crash handler: it passes every crash on to the default handler that was set before it.
package com.mobvista.sdk.Manager;

import android.content.Context;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    public CrashHandler(Context context) {}

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) {
            previous.uncaughtException(thread, error);
        } else {
            error.printStackTrace();
        }
    }
}

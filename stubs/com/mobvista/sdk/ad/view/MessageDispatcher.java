// Stand-in for the ad SDK's handler type of its views.
package com.mobvista.sdk.ad.view;

import android.os.Handler;
import android.os.Looper;

public class MessageDispatcher extends Handler {
    public MessageDispatcher(Looper looper) {
        super(looper);
    }
}

// Stand-in for the ad SDK's handler of a ContextHandler: hands each message to it on the main looper.
package com.mobvista.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    private final ContextHandler target;

    public MessageHandler(ContextHandler owner, ContextHandler target) {
        super(Looper.getMainLooper());
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        target.handleMessage(msg);
    }
}

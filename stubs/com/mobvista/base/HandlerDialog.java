// Stand-in for the ad SDK's dialog base: a Dialog whose work and UI handlers (both on the main looper) hand messages to its hooks.
package com.mobvista.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class HandlerDialog extends Dialog {
    protected Handler workHandler;
    protected Handler uiHandler;

    public HandlerDialog(Context context) {
        super(context);
        makeHandlers();
    }

    public HandlerDialog(Context context, int theme) {
        super(context, theme);
        makeHandlers();
    }

    private void makeHandlers() {
        workHandler = new Handler(Looper.getMainLooper(), m -> { handleLoadMessage(m); return true; });
        uiHandler = new Handler(Looper.getMainLooper(), m -> { handleAdMessage(m); return true; });
    }

    protected abstract void handleLoadMessage(Message msg);

    protected abstract void handleAdMessage(Message msg);

    protected void sendWorkMessage(int what) {
        workHandler.sendEmptyMessage(what);
    }

    protected void sendUiMessage(Message msg) {
        uiHandler.sendMessage(msg);
    }
}

// Stand-in for the ad SDK's worker handler of BaseAdView: hands each message to its handleWorkerMessage.
package com.mobvista.sdk.ad.view;

import android.os.Looper;
import android.os.Message;

class WorkerMessageHandler extends MessageDispatcher {
    private final BaseAdView view;

    WorkerMessageHandler(BaseAdView owner, BaseAdView view, Looper looper) {
        super(looper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        view.handleWorkerMessage(msg);
    }
}

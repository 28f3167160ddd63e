/*
 * Gives ad views a background thread: each instance starts a HandlerThread named after its
 * concrete class and binds a WorkerMessageHandler to its looper. sendMessageWhat,
 * sendWorkerMessage and the tracking calls all go through that handler, and subclasses override
 * handleMessage and handleWorkerMessage to act on the codes. The thread is quit on detach and
 * rebuilt on the next attach.
 */
package com.mobvista.sdk.ad.view;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;

import com.mobvista.sdk.Manager.Interface.TrackingListener;
import com.mobvista.sdk.ad.entity.ApkAdEntity;

import java.util.HashMap;

public abstract class BaseAdView extends DownloadAdView implements TrackingListener {

    protected MessageDispatcher messageHandler;
    protected HandlerThread workerThread;

    public BaseAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWorker(context);
    }

    /**
     * Keeps the context because onAttachedToWindow calls this again after a detach. The thread
     * must be started before its looper is read.
     */
    private void initWorker(Context context) {
        appContext = context;
        workerThread = new HandlerThread("fragment worker:" + getClass().getSimpleName());
        workerThread.start();
        messageHandler = new WorkerMessageHandler(this, this, workerThread.getLooper());
    }

    public BaseAdView(Context context) {
        super(context);
        initWorker(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWorker(context);
    }

    @Override
    protected void handleMessage(Message msg) {

    }

    protected void handleWorkerMessage(Message msg) {

    }

    Context appContext;

    protected final void sendMessageWhat(int what) {
        if (messageHandler != null) {
            messageHandler.sendEmptyMessage(what);
        }
    }

    protected final void sendWorkerMessage(Message msg) {
        if (messageHandler != null) {
            messageHandler.sendMessage(msg);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (workerThread == null) {
            initWorker(appContext);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting workerThread to null makes the next attach build a fresh thread and handler.
        workerThread.quit();
        workerThread = null;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (messageHandler != null && messageHandler.getLooper() != null) {
            messageHandler.getLooper().quit();
        }
    }

    public void sendTrackingMsg(String url) {
        if (url != null && messageHandler != null) {
            messageHandler.post(new TrackingRunnable(this, url));
        }
    }

    // Tracks each tracking URL only once.
    @Override
    public boolean tracking(ApkAdEntity entity) {
        // Returns false for a null entity or for a tracking URL this view has already seen, and
        // true once a TrackAndShowTask is posted; a null URL counts as a single key.
        boolean tracked = false;
        if (entity != null) {
            if (entity != null) {
                if (trackedEntities.get(entity.getTrackingUrl()) != null) {
                    return tracked;
                }
                messageHandler.post(new TrackAndShowTask(this, entity));
                trackedEntities.put(entity.getTrackingUrl(), entity);
            }
            tracked = true;
        }
        return tracked;
    }

    /**
     * Keyed by tracking URL and held per view, so another view will track the same URL again.
     */
    private HashMap trackedEntities = new HashMap();

}

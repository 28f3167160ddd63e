/*
 * Base view that shows an ad as a still image or a gif and overlays download progress and an
 * installed mark. Construction inflates the layout, looks up its child views and registers a
 * receiver for an install broadcast. Download callbacks first check that the file's key matches
 * the current entity's key. They then post small Runnable tasks to handler, which update the
 * progress bar, the text and the marks. Subclasses supply adjustLayout and may reroute the post
 * methods.
 */
package com.mobvista.sdk.ad.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kugou.download.DownloadFile;
import com.kugou.download.IProgressListener;
import com.mobvista.core.utils.ResourceUtils;
import com.mobvista.sdk.Manager.Interface.DownloadStateListener;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import com.mobvista.sdk.common.AdKeyUtil;
import com.mobvista.sdk.utils.SDKUtils;

public abstract class DownloadAdView extends RelativeLayout implements
        DownloadStateListener {

    /**
     * Toast text shown by DownloadErrorTask when a download for the current entity fails.
     */
    public static final CharSequence DOWNLOAD_ERROR_TIPS;

    static {
        DOWNLOAD_ERROR_TIPS = "download error, please check your network";
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public DownloadAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    public DownloadAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public DownloadAdView(Context context) {
        super(context);
        initLayout();
    }

    protected CustomProgressBar preparingProgressBar;
    /**
     * Field initializers run right after the super constructor call and before initLayout, so this
     * receiver exists when initLayout registers it.
     */
    private InstallStatusReceiver installReceiver = new InstallStatusReceiver(this);

    /**
     * If inflation runs out of memory, the error is caught and every step after the failing one is
     * skipped, leaving the view fields null and the receiver unregistered.
     */
    private void initLayout() {
        SDKUtils.init(getContext());
        this.setBackgroundResource(android.R.color.transparent);
        try {
        View imageLayout = LayoutInflater.from(getContext()).inflate(
                ResourceUtils.getLayoutId(getContext(),
                        "mobvista_download_image_layout"), null);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT, TRUE);
        this.addView(imageLayout, lp);
        this.imageView = (SpreadImageView) imageLayout.findViewById(ResourceUtils
                .getId(getContext(), "iv"));
        this.gifView = (GifMovieView) imageLayout.findViewById(ResourceUtils
                .getId(getContext(), "gif"));
        this.progressBar = (ProgressBar) imageLayout
                .findViewById(ResourceUtils.getId(
                        getContext(), "pb_download"));
        this.preparingProgressBar = (CustomProgressBar) imageLayout
                .findViewById(ResourceUtils.getId(
                        getContext(), "pb_preper"));
        // This runs inside the constructor, before any subclass field initializers, so an
        // implementation may rely only on fields assigned above.
        this.adjustLayout();
        this.progressText = (TextView) imageLayout.findViewById(ResourceUtils.getId(getContext(),
                "tv_progress"));
        // These lookups search the whole view tree, which already contains imageLayout.
        this.imageInstallMark = findViewById(ResourceUtils.getId(getContext(),
                "iv_mark_install"));
        this.gifInstallMark = findViewById(ResourceUtils.getId(getContext(),
                "gif_mark_install"));
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.kuyou.market.action.app_install");
            getContext().registerReceiver(installReceiver, filter);
            receiverRegistered = true;
        }
        if (imageView != null) {
            imageView.setSpread(isSpread);
        }
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
    }

    protected abstract void adjustLayout();

    protected boolean enabled = true;
    protected long refreshTime = 20L;
    protected ApkAdEntity entity;
    protected SpreadImageView imageView;
    protected GifMovieView gifView;
    protected ProgressBar progressBar;
    protected TextView progressText;
    /**
     * 0 means the still image is shown and 1 the gif; setInstallMarkVisible uses it to choose
     * which mark to show.
     */
    protected int displayType = 0;
    protected View imageInstallMark;
    protected View gifInstallMark;

    protected boolean isSpread = true;
    protected IProgressListener progressListener;

    protected void postEmptyMessage(int msgType) {
        handler.sendEmptyMessage(msgType);
    }

    protected void postEmptyMessageDelayed(int msgType, long time) {
        handler.sendEmptyMessageDelayed(msgType, time);
    }

    protected Handler handler = new DownloadHandler(this, this);

    protected void postMessage(Message msg) {
        handler.sendMessage(msg);
    }

    protected void postMessageDelayed(Message msg, long time) {
        handler.sendMessageDelayed(msg, time);
    }

    /**
     * Each content setter shows one of the image and gif views and hides the other.
     */
    public void setGif(final String code) {
        this.gifView.setGifPath(code);
        imageView.setVisibility(View.GONE);
        gifView.setVisibility(View.VISIBLE);
        displayType = 1;
    }

    public void setGif(int resId) {
        this.gifView.setGifId(resId);
        imageView.setVisibility(View.GONE);
        gifView.setVisibility(View.VISIBLE);
        displayType = 1;
    }

    public void setImageViewBitmap(final Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        gifView.setVisibility(View.GONE);
        displayType = 0;
        // The scale type is FIT_XY after every call; the two-argument overload replaces it
        // afterwards.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

    }

    public void setImageViewBitmap(final Bitmap bitmap, ImageView.ScaleType scaleType) {
        setImageViewBitmap(bitmap);
        this.getImageView().setScaleType(scaleType);
    }

    public void setImageViewMaxWidth(int width) {
        if (imageView != null) {
            imageView.setMaxWidth(width);
            // ImageView applies a max width only when adjustViewBounds is true, so it is switched
            // on here.
            imageView.setAdjustViewBounds(true);
        }
    }
    public void setImageViewMinWidth(int width) {
        if (imageView != null) {
            imageView.setMinWidth(width);
        }
    }
    public void setImageViewMaxHeight(int height) {
        if (imageView != null) {
            imageView.setMaxHeight(height);
        }
    }
    public void setImageViewMinHeight(int height) {
        if (imageView != null) {
            imageView.setMinHeight(height);
            imageView.setAdjustViewBounds(true);
        }
    }

    /**
     * displayType must already match the current content, because the mark is chosen from it;
     * hiding clears both marks.
     */
    protected final void setInstallMarkVisible(boolean visible) {
        if (visible) {
            if (displayType == 0) {
                this.imageInstallMark.setVisibility(View.VISIBLE);
                gifInstallMark.setVisibility(View.GONE);
            } else {
                imageInstallMark.setVisibility(View.GONE);
                this.gifInstallMark.setVisibility(View.VISIBLE);
            }
        } else {
            imageInstallMark.setVisibility(View.GONE);
            gifInstallMark.setVisibility(View.GONE);
        }
    }

    /**
     * Created on the first call; the same instance is returned afterwards.
     */
    public IProgressListener getListener() {
        if (progressListener == null) {
            progressListener = new DownloadProgressListener(this);
        }
        return progressListener;
    }

    boolean receiverRegistered = false;

    /**
     * The installed-mark check runs later as InstallStateTask on handler, against the entity
     * passed here.
     */
    public void setEntity(ApkAdEntity apkEntity) {
        this.entity = apkEntity;
        handler.post(new InstallStateTask(this, apkEntity));
    }

    protected void handleMessage(Message msg) {
    }

    public SpreadImageView getImageView() {
        return imageView;
    }

    public ApkAdEntity getEntity() {
        return entity;
    }

    public void prepareDownload() {
        handler.post(new PrepareDownloadTask(this));
    }

    public void closePrepareDownload() {
        handler.post(new ClosePrepareTask(this));
    }

    public void setIsSpreadView(boolean isSetSpread) {
        if (isSetSpread) {
            if (imageView != null) {
                imageView.setSpread(true);
            }
        } else {
            if (imageView != null) {
                imageView.setSpread(false);
            }
        }
        isSpread = isSetSpread;
    }

    @Override
    public void onLocalDownload() {
    }

    @Override
    public void onUnlocalDownload() {
        this.closePrepareDownload();
    }

    /**
     * Returns false and closes the preparing state when either key is missing or they differ, e.g.
     * a file from another ad. A matching file with msgType 1 returns true without any progress
     * update; any other type posts DownloadProgressTask.
     */
    public boolean updateDownload(DownloadFile downloadFile, int msgType) {
        String key = AdKeyUtil.getKey(entity);
        if (key == null || downloadFile == null
                || !key.equals(downloadFile.getKey())) {
            this.closePrepareDownload();
            return false;
        }
        if (msgType != 1) {
            handler.post(new DownloadProgressTask(this, downloadFile));
        }
        return true;
    }

    /**
     * Files for other entities are ignored; a match posts DownloadErrorTask to reset the progress
     * views and show the toast.
     */
    public void downloadError(DownloadFile downloadFile, int msgType) {
        String key = AdKeyUtil.getKey(entity);
        if (key == null || !key.equals(downloadFile.getKey())) {
            return;
        }
        handler.post(new DownloadErrorTask(this));
    }
}

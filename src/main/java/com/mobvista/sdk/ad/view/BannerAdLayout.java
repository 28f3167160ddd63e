/*
 * Shows banner ads in a view that requests them on a worker thread and reports back through
 * bannerHandler. showAd sends message 1 to the worker, and handleWorkerMessage calls
 * requestAd_dealBackMsg, which refills bannerCache and posts a result code. handleMessage then
 * either starts the refresh Timer or calls the AdListener. The Timer is cancelled on detach and
 * recreated on re-attach, but only once one has existed. The content setters share the
 * animationPlayed flag: the first image or gif slides in, and each later one starts a slide-out
 * whose listener is handed the new content.
 */
package com.mobvista.sdk.ad.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.kugou.download.DownloadFile;
import com.mobvista.core.utils.AppUtils;
import com.mobvista.sdk.Manager.DownloadController;
import com.mobvista.sdk.Manager.BannerAdCache;
import com.mobvista.sdk.Manager.Interface.AdListener;
import com.mobvista.sdk.ad.common.AdController;
import com.mobvista.sdk.ad.common.AdType;
import com.mobvista.sdk.ad.entity.AdDataEntity;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import com.mobvista.sdk.ad.entity.MsgEntity;
import com.mobvista.sdk.ad.request.AdHttpClient;
import com.mobvista.sdk.ad.request.AdHttpResponse;
import com.mobvista.sdk.ad.request.AdRequest;
import com.mobvista.sdk.ad.request.AdResponse;
import com.mobvista.sdk.main.SdkConfig;
import com.mobvista.sdk.utils.AdDataParser;
import com.mobvista.sdk.utils.SDKUtils;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;

/**
 * Banner view that fetches banner ads over HTTP and keeps the parsed list in bannerCache. After
 * the first fetch that returns ads, it refreshes on a Timer every refreshTime seconds while it is
 * attached to a window. Results are posted to bannerHandler as what 2, 3, 4 or 16, and handleMessage
 * turns them into AdListener callbacks.
 */
public class BannerAdLayout extends BaseAdView{
    /**
     * Every request and parse in this class uses this single ad type.
     */
    private static final AdType bannerType = AdType.banner;
    public BannerAdLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        initView();
    }
    public BannerAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }
    public BannerAdLayout(Activity context) {
        super(context);
        initView();
    }

    /**
     * The field is assigned before the check, so a value that makes validRefreshTime throw is
     * still left in refreshTime. A change affects only a timer created afterwards, because
     * schemBannerTimer reads refreshTime when it schedules.
     */
    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
        validRefreshTime(refreshTime);
    }

    /**
     * Matches attributes by local name only, so any attribute called refreshtime is taken, with 20
     * passed as the default to getAttributeIntValue; the result is then checked by
     * validRefreshTime.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            int attrCount = attrs.getAttributeCount();
            for (int j = 0; j < attrCount; j++) {
                String attrName = attrs.getAttributeName(j);
                if ("refreshtime".equals(attrName)) {
                    this.refreshTime = attrs.getAttributeIntValue(j,
                            20);
                    validRefreshTime(this.refreshTime);
                }
            }
        }
    }

    /**
     * The accepted range is 20 to 40 inclusive, and SdkConfig.allowAnyRefreshTime lifts only the
     * lower bound. For example, 15 throws unless that flag is set, 45 always throws, and 30
     * passes.
     */
    public void validRefreshTime(long time) {
        if ((!SdkConfig.allowAnyRefreshTime && time < 20)
                || time > 40) {
            throw new IllegalArgumentException(
                    "Refresh time should be between 20 to 40 seconds ");
        }
    }

    /**
     * Slides the view down from one height above into place over 500 ms while alpha rises from 0.6
     * to 1 over 1000 ms, both under one overshoot interpolator.
     */
    protected static void playEntryAnimation(View view) {
        int allHeight = view.getHeight();
        // A view not yet laid out reports height 0, so 50 density units are used instead, e.g. 100
        // px at density 2.
        if(0 ==allHeight){
            allHeight = (int) (SDKUtils.getDensity() * 50);
        }
        TranslateAnimation m_translateAnim = new TranslateAnimation(0, 0,
                -allHeight, 0);
        m_translateAnim.setDuration(500);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.6f, 1);
        alphaAnimation.setDuration(1000);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(m_translateAnim);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new OvershootInterpolator());
        view.startAnimation(animationSet);
    }
    /**
     * enabled starts false here, and the DownloadController is initialized before the click
     * listener is attached.
     */
    private void initView() {
        enabled = false;
        DownloadController.getInstance(getContext()).init();
        this.setOnClickListener(new BannerClickListener(this));
    }
    public BannerAdCache getBannerAdCache() {
        return bannerCache;
    }

    /**
     * Holds the ads parsed from the last 200 response; requestAd_dealBackMsg clears and refills
     * it, and handleMessage reads its size and ad data.
     */
    private BannerAdCache bannerCache = new BannerAdCache();
    /**
     * Stays null until schemBannerTimer first runs; onAttachedToWindow takes a non-null value as
     * the sign that refreshing had started.
     */
    private Timer refreshTimer;
    /**
     * Stops schemBannerTimer from scheduling a second Timer; cancelSchemBannerTimer resets it so a
     * later call builds a new one.
     */
    private boolean timerStarted = false;

    @Override
    public void setEntity(ApkAdEntity apkEntity) {
        if(!animationPlayed){
            super.setEntity(apkEntity);
        }
        this.apkEntity = apkEntity;
    }

    public void setAdListener(AdListener mAdListener) {
        this.adListener = mAdListener;
    }

    public AdListener getmAdListener() {
        return adListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // refreshTimer is still null before the first non-empty fetch, so attaching at that point
        // starts nothing.
        if (refreshTimer != null) {
            schemBannerTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelSchemBannerTimer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void finalize() throws Throwable {
        cancelSchemBannerTimer();
        super.finalize();
    }

    public void cancelSchemBannerTimer() {
        if (refreshTimer != null)
            refreshTimer.cancel();
        // A cancelled java.util.Timer cannot be scheduled again, which is why schemBannerTimer
        // creates a fresh Timer once this flag is false.
        timerStarted = false;
    }

    public void onError(DownloadFile file, int msgType) {
        this.downloadError(file, msgType);
    }
    /**
     * Set by the first content setter call and never reset in this class; it switches later calls
     * from the entry animation to the slide-out path.
     */
    boolean animationPlayed = false;

    @Override
    public void setGif(String code) {
        if(!animationPlayed){
            super.setGif(code);
        }
        displayType = 1;
        for (int i = 0; i < this.getChildCount(); i++) {
            final View child = this.getChildAt(i);
            if(!animationPlayed){
                playEntryAnimation(child);
                // The flag flips inside the loop, so with several children only the first gets the
                // entry animation and the rest take the slide-out branch in the same call.
                animationPlayed = true;
            }else{
                int allHeight = child.getHeight();
                if(0 ==allHeight){
                    allHeight = (int) (SDKUtils.getDensity() * 50);
                }
                // Moves the child up by its own height over 1000 ms while alpha drops to 0.5 over
                // 2000 ms. The listener sits on the translate, so it fires on the 1000 ms
                // animation, and setFillAfter keeps the child at its end position.
                TranslateAnimation m_translateAnim = new TranslateAnimation(0, 0,
                        0, -allHeight);
                m_translateAnim.setAnimationListener(new GifPathAnimationListener(this,code,child));
                m_translateAnim.setDuration(1000);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
                alphaAnimation.setDuration(2000);

                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(m_translateAnim);
                animationSet.addAnimation(alphaAnimation);
                animationSet.setInterpolator(new AccelerateInterpolator());
                animationSet.setFillAfter(true);
                child.startAnimation(animationSet);

            }
        }
    }

    @Override
    public void setGif(int resId) {
        if(!animationPlayed){
            super.setGif(resId);
        }
        displayType = 1;
        for (int i = 0; i < this.getChildCount(); i++) {
            final View child = this.getChildAt(i);
            if(!animationPlayed){
                playEntryAnimation(child);
                animationPlayed = true;
            }else{
                int allHeight = child.getHeight();
                if(0 ==allHeight){
                    allHeight = (int) (SDKUtils.getDensity() * 50);
                }
                TranslateAnimation m_translateAnim = new TranslateAnimation(0, 0,
                        0, -allHeight);
                m_translateAnim.setAnimationListener(new GifAnimationListener(this,resId,child));
                m_translateAnim.setDuration(1000);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
                alphaAnimation.setDuration(2000);

                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(m_translateAnim);
                animationSet.addAnimation(alphaAnimation);
                animationSet.setInterpolator(new AccelerateInterpolator());
                animationSet.setFillAfter(true);
                child.startAnimation(animationSet);

            }
        }

    }

    @Override
    public void setImageViewBitmap(final Bitmap bitmap) {
        if(!animationPlayed){
            super.setImageViewBitmap(bitmap);
        }
        displayType = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            final View child = this.getChildAt(i);
            if(!animationPlayed){
                playEntryAnimation(child);
                animationPlayed = true;
            }else{
                int allHeight = child.getHeight();
                if(0 ==allHeight){
                    allHeight = (int) (SDKUtils.getDensity() * 50);
                }
                TranslateAnimation m_translateAnim = new TranslateAnimation(0, 0,
                        0, -allHeight);
                m_translateAnim.setAnimationListener(new BitmapAnimationListener(this,bitmap,child));
                m_translateAnim.setDuration(1000);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
                alphaAnimation.setDuration(2000);

                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(m_translateAnim);
                animationSet.addAnimation(alphaAnimation);
                animationSet.setInterpolator(new AccelerateInterpolator());
                animationSet.setFillAfter(true);
                child.startAnimation(animationSet);

            }
        }
    }
    /**
     * Instance initializer, so bannerHandler exists before any constructor body of this class runs.
     */
    protected Handler bannerHandler;
    {
        bannerHandler = new BannerHandler(this,this);
    }

    /**
     * Message 1 goes to the worker thread, where handleWorkerMessage routes it to
     * requestAd_dealBackMsg, which performs the network request.
     */
    public void showAd() {
        Message msg = new Message();
        msg.what = 1;
        sendWorkerMessage(msg);
    }

    /**
     * Maps the outcome to messages: 200 gives 2, 300 gives 3, 400 or no response, including no
     * network, gives 16, and 500 or any other code gives 4 with the server message. An exception
     * gives 4 with its message.
     */
    public void requestAd_dealBackMsg() {
        if (bannerType != null) {
            Context context = getContext();
            Message msg = new Message();
            AdResponse adResponse = null;
            try {
                // Without network, adResponse stays null and the else branch reports message 16.
                if (AppUtils.isNetworkAvailable(context)) {
                    AdHttpClient httpClient = new AdHttpClient();
                    AdRequest adRequest = AdRequest
                            .createRequest(context, bannerType);
                    adResponse = httpClient.request(adRequest);
                }
                if (adResponse != null && adResponse.isResponse()) {
                    // 有返回的数据
                    AdHttpResponse response = adResponse.getHttpResponse();
                    if (response.getCode() == 200) {
                        // 数据获取成功，解析后放入缓存
                        response.setFrom(bannerType.toString());
                        // A data value that is not a JSONArray throws ClassCastException, which
                        // the catch turns into message 4.
                        JSONArray jsonArray = (JSONArray) response
                                .getData();
                        msg.what = 2;
                        ArrayList entityList = AdDataParser
                                .parseAds(jsonArray, bannerType,
                                        context);
                        // The cache is replaced before message 2 is posted, so case 2 in
                        // handleMessage sees the new list; a parse that yields no ads leads to
                        // onNoAd there.
                        this.bannerCache.clear();
                        this.bannerCache.add(entityList);
                        postMessage(msg);
                    } else if (response.getCode() == 300) {
                        msg.what = 3;
                        postMessage(msg);
                    } else if (response.getCode() != 400) {
                        msg.what = 4;
                        msg.obj = response.getMessage();
                        postMessage(msg);
                    }else if (response.getCode() == 400) {
                        msg.what = 16;
                        postMessage(msg);
                    }
                } else {
                    // 没有返回的数据，当做请求超时处理。
                    msg.what = 16;
                    postMessage(msg);
                }
            } catch (Exception ex) {
                // The same Message is reused and its what is overwritten, so a failure during
                // parsing reports 4 rather than 2.
                msg.what = 4;
                msg.obj = ex.getLocalizedMessage();
                bannerHandler.sendMessage(msg);
            }
        }
    }

    ApkAdEntity apkEntity;
    AdController adLoader;
    AdListener adListener;

    @Override
    protected final void handleMessage(Message msg) {
        try {
            switch (msg.what) {
            case 4:
                MsgEntity error = new MsgEntity();
                error.setStatus(500);
                // Errors are reported with status 500 whatever code the server sent; e.g. a 404
                // reply reaches onAdError as 500 with the server message.
                error.setMsg(msg.obj == null ? "unkonw error" : msg.obj.toString());
                if (adListener != null) {
                    adListener.onAdError(error);
                }
                break;
            case 3:
                if (adListener != null) {
                    adListener.onNoAd();
                }
                break;
            case 2:
                // A successful fetch gives no listener callback here; it only starts the refresh
                // timer, which is not rescheduled while timerStarted is true.
                if (bannerCache!=null && bannerCache.size()!=0) {
                    schemBannerTimer();
                }else{
                    if (adListener != null) {
                        adListener.onNoAd();
                    }
                }
                break;
            case 16:
                MsgEntity timeout = new MsgEntity();
                timeout.setStatus(400);
                // requestAd_dealBackMsg posts 16 without obj, so the default text is used.
                timeout.setMsg(msg.obj == null ? "time out" : msg.obj.toString());
                if (adListener != null) {
                    adListener.onAdError(timeout);
                }
                break;
            case 5:
                if (bannerCache!=null) {
                    AdController loader = new AdController(getContext());
                    // A cache that is not ready is bound with this view as tracking listener. A
                    // ready one is bound without it.
                    if(!bannerCache.isReady()){
                        loader.bindAd(AdType.banner, ((AdDataEntity)bannerCache.getAdData()), this,this, adListener);
                    }else{
                        loader.bindAd(AdType.banner, ((AdDataEntity)bannerCache.getAdData()), this, adListener);
                    }
                }
                break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The first run is immediate, with delay 0, and later ones follow every refreshTime * 1000 ms,
     * e.g. 30000 ms for 30. The task runs on the Timer's own background thread, not on
     * bannerHandler.
     */
    public void schemBannerTimer() {
        if (!timerStarted) {
            this.refreshTimer = new Timer();
            timerStarted = true;
            this.refreshTimer.schedule(new BannerRefreshTask(this), 0,
                    refreshTime * 1000);
        }
    }

    /**
     * Queues RequestAdTask on bannerHandler instead of running it directly.
     */
    protected final void initViews() {
        bannerHandler.post(new RequestAdTask(this));
    }

    @Override
    protected final void postEmptyMessage(int msgType) {
        bannerHandler.sendEmptyMessage(msgType);
    }

    @Override
    protected final void postEmptyMessageDelayed(int msgType, long time) {
        bannerHandler.sendEmptyMessageDelayed(msgType, time);
    }

    @Override
    protected final void postMessageDelayed(Message msg, long time) {
        bannerHandler.sendMessageDelayed(msg, time);
    }

    @Override
    protected final void postMessage(Message msg) {
        bannerHandler.sendMessage(msg);
    }

    @Override
    protected final void adjustLayout() {
        // Sizes the progress bar from the image or gif scale, and falls back to screen density
        // when the scale is 0 or less.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        float scale = (imageView != null ? imageView : gifView).getScale();
        if (scale <= 0) {
            scale = SDKUtils.getDensity();
        }
        // At scale 2 the bar is 420 by 30 with a top margin of 60. At scale 3 the height of 45 is
        // cut to 40, and at scale 1 the height of 15 is raised to 16.
        layoutParams.width = (int) (210 * scale);
        layoutParams.height = (int) (15 * scale);
        // 进度条高度限制在 16 到 40 之间
        if (layoutParams.height > 40) {
            layoutParams.height = 40;
        } else if (layoutParams.height < 16) {
            layoutParams.height = 16;
        }
        layoutParams.topMargin = (int) (scale * 30);
        progressBar.setLayoutParams(layoutParams);
    }

    @Override
    protected final void handleWorkerMessage(Message msg) {
        switch (msg.what) {
            case 1:
                requestAd_dealBackMsg();
                break;
            default:
                break;
        }
    }
}

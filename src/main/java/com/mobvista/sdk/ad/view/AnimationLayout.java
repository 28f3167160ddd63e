/*
 * Plays an animated figure at the bottom-left of the layout and then shows an overlay ad with a
 * close button beside it. The constructors pick the gift type and send worker code 1, which loads
 * the resource config, requests overlay ads and posts setupViews once the first ad's icon is
 * available. setupViews builds the views and sends 5 or 12, which fetch or load the first
 * animation; stopShowing sends 13, which plays the second one and, after its total frame time,
 * adds the overlay. Network and file work runs in handleWorkerMessage and view changes in
 * handleMessage, and the two share the ready flags and animationDrawable.
 */
package com.mobvista.sdk.ad.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.framework.download.CoreDownloadHelp;
import com.kugou.download.DownloadFile;
import com.kugou.download.manager.ParamsWrapper;
import com.mobvista.base.utils.AppUtils;
import com.mobvista.base.utils.FileUtils;
import com.mobvista.base.utils.ResourceUtils;
import com.mobvista.sdk.Manager.DownloadController;
import com.mobvista.sdk.ad.common.AdType;
import com.mobvista.sdk.ad.entity.AdResourceConfig;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import com.mobvista.sdk.ad.entity.OverlayAdEntity;
import com.mobvista.sdk.ad.request.AdConfigLoader;
import com.mobvista.sdk.ad.request.AdHttpClient;
import com.mobvista.sdk.ad.request.AdHttpResponse;
import com.mobvista.sdk.ad.request.AdRequest;
import com.mobvista.sdk.ad.request.AdResponse;
import com.mobvista.sdk.ad.view.anim.AnimationLoader;
import com.mobvista.sdk.ad.view.anim.FrameConfig;
import com.mobvista.sdk.ad.common.AdController;
import com.mobvista.sdk.utils.AdDataParser;
import com.mobvista.sdk.utils.EggAnimator;
import com.mobvista.sdk.utils.ImageLoader;
import com.mobvista.sdk.utils.SDKUtils;

import java.io.File;
import java.util.List;

import org.apache.http.HttpStatus;
import org.json.JSONArray;
import org.json.JSONException;

public class AnimationLayout extends BaseAdView {
    /**
     * Replaced with a new widget each time an overlay is added; layoutCloseButton gives it its id.
     */
    private OverLayAdWidget overlayWidget;
    private ImageLoader imageDownloader = new ImageLoader();

    private ImageView animationView;
    private AnimationDrawable animationDrawable;
    ImageView closeButton;
    private SDKUtils.AnimationType animationType;
    /**
     * Recreated on each applyAnimationType call, then bound to the first overlay entity and used
     * as that overlay's click listener.
     */
    private AdController clickHandler;
    /**
     * Filled by worker code 1; only the first entry is bound for clicks, and its icon decides when
     * setupViews runs.
     */
    private List adEntities;
    /**
     * Makes setupViews build the views and run the type-specific branch once, even if setType is
     * called again later.
     */
    private boolean initialized = false;
    /**
     * The animation view takes the first value and each overlay the next, so the close button's
     * ABOVE and RIGHT_OF rules follow the newest overlay.
     */
    private int viewIdCounter = 0;
    private EggAnimator eggAnimator;
    private AdResourceConfig resourceConfig;
    private AnimationLoader frameLoader;

    private String firstFramePath;
    private String secondFramePath;

    /**
     * Both flags are reset by code 5/12 and set once the matching file is on disk. The first
     * animation starts only if both are true when it loads, and a failed load clears the flag of
     * the file that failed.
     */
    boolean firstReady = false;
    boolean secondReady = false;

    @Override
    protected final void adjustLayout() {
    }

    /**
     * Joins cacheDir and the last "/"-separated segment of filePath with no separator added, so
     * cacheDir must end in one: "a/b/c.data" with "/cache/" gives "/cache/c.data". Returns null if
     * either argument is null.
     */
    private static String buildCachePath(String filePath, String cacheDir) {
        String path = null;
        if (filePath != null && cacheDir != null) {
            String[] parts = filePath.split("/");
            if (parts != null && parts.length > 0) {
                path = cacheDir + parts[parts.length - 1];
            }
        }
        return path;
    }

    // Renames a finished ".temp" download to its final name.
    protected static void finishTempDownload(DownloadFile file) {
        String tempPath = file.getFilePath();
        String tempName = file.getFileName();
        // replace removes every ".temp" in the path and name, not only a trailing one; the file's
        // fields change only if the rename on disk succeeds, so a failed rename leaves them on the
        // temp name.
        String finalPath = tempPath.replace(".temp", "");
        String finalName = tempName.replace(".temp", "");
        String mimeType = FileUtils.getMimeType(finalPath);
        if (FileUtils.renameFile(tempPath, finalPath)) {
            file.setMimeType(mimeType);
            file.setFilePath(finalPath);
            file.setFileName(finalName);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Ignores null, so after the constructors run, animationType is never null. Each call makes a
     * new click handler and sends code 1, which fetches ads again, but the type-specific view
     * setup happens only once.
     */
    private void applyAnimationType(SDKUtils.AnimationType animationType) {
        if (animationType != null) {
            clickHandler = new AdController(getContext());
            setBackgroundResource(android.R.color.transparent);
            this.animationType = animationType;
            sendMessageWhat(1);
        }
    }

    public void setType(SDKUtils.AnimationType animationType) {
        applyAnimationType(animationType);
    }

    /**
     * Fetches the first animation file. Unlike startDownload, it first runs
     * FileUtils.cleanDirectory on the file's parent folder and reports to a
     * ResourceDownloadCallback. A null path or URL does nothing.
     */
    private void cacheResourceFile(String filePath, String url) {
        if (filePath != null && url != null) {
            FileUtils.cleanDirectory(new File(filePath).getParent());
            ResourceDownloadCallback callback = new ResourceDownloadCallback(this);
            CoreDownloadHelp.performClick(buildDownloadParams(url, filePath), getContext(), callback);
        }
    }

    /**
     * The URL serves as both the download key and the source. Parent folders are created first,
     * and the data goes to filePath plus ".temp" under the final file name, the suffix that
     * finishTempDownload strips.
     */
    private static ParamsWrapper buildDownloadParams(String url, String filePath) {
        ParamsWrapper wrapper = new ParamsWrapper();
        wrapper.setKey(url);
        wrapper.setResUrl(url);
        File outputFile = new File(filePath);
        outputFile.getParentFile().mkdirs();
        wrapper.setFilePath(filePath + ".temp");
        wrapper.setFileName(outputFile.getName());
        return wrapper;
    }

    private void initLayout() {
        DownloadController.getInstance(getContext()).init();
        imageDownloader.setCacheEnabled(true);
        applyAnimationType(SDKUtils.AnimationType.gift);
    }

    /**
     * Reports to a DownloadCompletionListener that gets the target path and whether this is the
     * second-stage file (true only from code 13). A null path or URL does nothing.
     */
    private void startDownload(boolean isSecond, String url, String filePath) {
        if (filePath != null && url != null) {
            DownloadCompletionListener listener = new DownloadCompletionListener(this, isSecond, filePath);
            CoreDownloadHelp.performClick(buildDownloadParams(url, filePath), getContext(), listener);
        }
    }

    /**
     * Loads the first animation's frames. They are shown only when both files are ready: codes 4
     * and 11 then start them and reveal the close button. If no frames load, firstReady is cleared
     * and false is returned, so the caller downloads the file again.
     */
    private boolean loadAnimationFile(String animationPath) {
        boolean success = false;
        File frameFile = new File(animationPath);
        animationDrawable = frameLoader.loadAnimation(frameFile, getContext());
        if (animationDrawable != null) {
            if (secondReady && firstReady) {
                postEmptyMessage(4);
                postEmptyMessage(11);
            }
            success = true;
        } else {
            firstReady = false;
        }
        return success;
    }

    public AnimationLayout(Activity activity) {
        super(activity);
        initLayout();
    }

    public AnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * Needs setupViews to have created closeButton. Gives the new overlay the next id, moves the
     * close button above and to the right of it, and shows the button 100 ms later through code
     * 10.
     */
    private void layoutCloseButton() {
        viewIdCounter++;
        overlayWidget.setId(viewIdCounter);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
        params.addRule(RelativeLayout.ABOVE, overlayWidget.getId());
        params.addRule(RelativeLayout.RIGHT_OF, overlayWidget.getId());
        closeButton.setLayoutParams(params);
        postEmptyMessageDelayed(10, 100L);
    }

    /**
     * Centres the overlay and caps its image at half the screen each way, e.g. 540x960 on a
     * 1080x1920 screen. Above density 1.5 the image is padded by four times the density, so 2.0
     * gives 8 px while exactly 1.5 gives none. Does nothing if no ads were parsed.
     */
    private void showOverlayAd() {
        if (adEntities.size() > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            overlayWidget = new OverLayAdWidget(getContext());
            overlayWidget.setEntityList(adEntities);
            overlayWidget.setImageViewMaxWidth(SDKUtils.getScreenSize().x / 2);
            overlayWidget.setImageViewMaxHeight(SDKUtils.getScreenSize().y / 2);
            overlayWidget.setBackgroundResource(ResourceUtils.getDrawableId(getContext(), "mobvista_gift_overlay_bg"));
            float density = getResources().getDisplayMetrics().density;
            if (density > 1.5) {
                int padding = (int) (4 * density);
                overlayWidget.getImageView().setPadding(padding, padding, padding, padding);
            }
            addView(overlayWidget, params);
            clickHandler.bindAd(AdType.overlay, (ApkAdEntity) adEntities.get(0), overlayWidget, this, null);
            overlayWidget.setOnClickListener(clickHandler);
            layoutCloseButton();
        }
    }

    /**
     * Posted from code 1 after the icon loads. Puts the animation view at the bottom-left with a
     * hidden close button above and to its right, then starts the type's flow: princess and gift
     * send 5 or 12, which share one worker branch, and egg starts its EggAnimator and sends 7.
     * Each type sets its own tap listener on the figure.
     */
    final void setupViews() {
        if (!initialized) {
            initialized = true;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            animationView = new ImageView(getContext());
            viewIdCounter++;
            animationView.setId(viewIdCounter);
            addView(animationView, params);
            closeButton = new ImageView(getContext());
            closeButton.setImageResource(ResourceUtils.getDrawableId(getContext(), "mobvista_close_black"));
            closeButton.setPadding(3, 3, 3, 3);
            closeButton.setOnClickListener(new CloseClickListener(this));
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.ABOVE, animationView.getId());
            params1.addRule(RelativeLayout.RIGHT_OF, animationView.getId());
            closeButton.setVisibility(View.GONE);
            addView(closeButton, params1);
            if (animationType.equals(SDKUtils.AnimationType.princess)) {
                if (frameLoader == null) {
                    frameLoader = new AnimationLoader(getContext());
                }
                sendMessageWhat(5);
                animationView.setOnClickListener(new PrincessClickListener(this));
            }
            if (animationType.equals(SDKUtils.AnimationType.gift)) {
                if (frameLoader == null) {
                    frameLoader = new AnimationLoader(getContext());
                }
                sendMessageWhat(12);
                animationView.setOnClickListener(new GiftClickListener(this));
            } else if (animationType.equals(SDKUtils.AnimationType.egg)) {
                eggAnimator = new EggAnimator(getContext());
                eggAnimator.setListener(new EggCallback(this));
                eggAnimator.start();
                if (frameLoader == null) {
                    frameLoader = new AnimationLoader(getContext());
                }
                sendMessageWhat(7);
                animationView.setOnClickListener(new EggClickListener(this));
            } else if (animationType.equals(SDKUtils.AnimationType.gift)) {
            }
        }
    }

    /**
     * Loads the second animation, which code 9 swaps in. The frame durations are summed so that
     * the follow-up fires as one pass ends, e.g. three 100 ms frames give 300 ms; princess gets 3,
     * gift gets 14, and other types keep what 0, which handleMessage's default ignores. On failure
     * it clears secondReady and returns false so code 13 downloads again.
     */
    private boolean loadGiftFile(String path) {
        boolean success = false;
        File frameFile = new File(path);
        animationDrawable = frameLoader.loadAnimation(frameFile, getContext());
        if (animationDrawable != null) {
            postEmptyMessage(9);
            long duration = 0L;
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                duration += animationDrawable.getDuration(i);
            }
            success = true;
            Message message = new Message();
            if (animationType.equals(SDKUtils.AnimationType.princess)) {
                message.what = 3;
            } else if (animationType.equals(SDKUtils.AnimationType.gift)) {
                message.what = 14;
            }
            // Show the overlay once the whole animation has played.
            postMessageDelayed(message, duration);
        } else {
            secondReady = false;
        }
        return success;
    }

    // Frees every frame but the last one, which stays shown as a still image.
    @SuppressLint("NewApi")
    protected final void initViews() {
        // Every frame must be a BitmapDrawable or the cast throws.
        if (animationDrawable != null && animationView != null) {
            int frameCount = animationDrawable.getNumberOfFrames();
            for (int i = 0; i < frameCount; i++) {
                BitmapDrawable drawable = (BitmapDrawable) animationDrawable.getFrame(i);
                if (i < frameCount - 1) {
                    Bitmap bitmap = drawable.getBitmap();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                } else {
                    animationView.setImageBitmap(drawable.getBitmap());
                }
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                animationView.setBackground(null);
            } else {
                animationView.setBackgroundDrawable(null);
            }
            // With the reference gone, codes 4 and 9 skip starting a drawable whose bitmaps were
            // just recycled.
            animationDrawable = null;
            System.gc();
        }
    }

    /**
     * Handles the codes sent through sendMessageWhat; results that change views go back as codes
     * for handleMessage.
     */
    @Override
    protected final void handleWorkerMessage(Message msg) {
        AdResponse response;
        switch (msg.what) {
            case 1:
                response = null;
                if (resourceConfig == null) {
                    // The config is fetched only while the field is null and reused after that; if
                    // the loader yields none, a config with two fixed animation URLs takes its
                    // place.
                    AdRequest request = AdRequest.createRequest(getContext(), AdType.defaultType);
                    AdConfigLoader loader = new AdConfigLoader();
                    resourceConfig = loader.load(request, getContext()).getResourceConfig();
                    if (resourceConfig == null) {
                        resourceConfig = new AdResourceConfig();
                        resourceConfig.setFirstAnimationUrl("https://cdn.example/common/201408/14087027884075.data");
                        resourceConfig.setSecondAnimationUrl("https://cdn.example/common/201408/14087023801562.data");
                    }
                }
                if (AppUtils.isNetworkAvailable(getContext())) {
                    AdHttpClient client = new AdHttpClient();
                    AdRequest request = AdRequest.createRequest(getContext(), AdType.overlay);
                    // The request carries "<APP_ID>_<type>", e.g. ending "_gift", and the first
                    // animation's file name, the text after its last "/" ("a/b/c.data" gives
                    // "c.data"; with no "/", the whole string).
                    request.setFrom(SDKUtils.APP_ID + "_" + animationType.toString());
                    String resourceFileName = resourceConfig.getFirstAnimationUrl();
                    if (resourceFileName != null) {
                        try {
                            resourceFileName = resourceFileName.substring(resourceFileName.lastIndexOf("/") + 1);
                        } catch (Exception ignored) {
                        }
                    }
                    request.setIconName(resourceFileName);
                    response = client.execute(request);
                }
                // Without a network the response stays null; only a 200 response with parsable
                // data goes on, and an empty ad list stops here with the views never built.
                if (response != null && response.isResponse()) {
                    AdHttpResponse httpResponse = response.getHttpResponse();
                    if (httpResponse.getStatusCode() == HttpStatus.SC_OK) {
                        try {
                            adEntities = AdDataParser.parse((JSONArray) httpResponse.getData(), AdType.overlay, getContext());
                            if (adEntities.size() == 0) break;
                            String imageUrl = ((OverlayAdEntity) adEntities.get(0)).getIconUrl();
                            String fileName = SDKUtils.getFileName(imageUrl);
                            // setupViews is posted only if loadImage returns a non-null result at
                            // once; otherwise the result goes to the ImageLoadCallback.
                            if (imageDownloader.loadImage(getContext(), imageUrl, imageUrl, fileName, new ImageLoadCallback(this)) != null) {
                                handler.post(this::setupViews);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 5:
            case 12:
                // Princess (5) and gift (12) share this branch. It resolves both cache paths,
                // resets the ready flags, and then marks each file ready or downloads it. A
                // missing first file goes through cacheResourceFile; one that is present is loaded
                // at once and downloaded again if it yields no frames. Nothing happens while
                // resourceConfig is null.
                if (resourceConfig != null) {
                    firstFramePath = buildCachePath(resourceConfig.getFirstAnimationUrl(), FrameConfig.firstAnimationDir);
                    secondFramePath = buildCachePath(resourceConfig.getSecondAnimationUrl(), FrameConfig.secondAnimationDir);
                    String filePath = firstFramePath;
                    String path = secondFramePath;
                    String url = resourceConfig.getFirstAnimationUrl();
                    String secondaryUrl = resourceConfig.getSecondAnimationUrl();
                    firstReady = false;
                    secondReady = false;
                    File primaryFile = new File(filePath);
                    File file = new File(path);
                    if (!primaryFile.exists()) {
                        cacheResourceFile(filePath, url);
                        if (!file.exists()) {
                            startDownload(false, secondaryUrl, path);
                        } else {
                            secondReady = true;
                        }
                    } else {
                        firstReady = true;
                        if (!file.exists()) {
                            startDownload(false, secondaryUrl, path);
                        } else {
                            secondReady = true;
                        }
                        if (!loadAnimationFile(filePath)) {
                            cacheResourceFile(filePath, url);
                        }
                    }
                }
                break;
            case 13:
                // Runs only after code 5/12 has set secondFramePath. Plays the cached second file,
                // or downloads it with isSecond true when it is missing or yields no frames.
                if (secondFramePath != null) {
                    File giftLayer = new File(secondFramePath);
                    if (!giftLayer.exists()) {
                        startDownload(true, resourceConfig.getSecondAnimationUrl(), secondFramePath);
                    } else {
                        secondReady = true;
                        if (!loadGiftFile(secondFramePath)) {
                            startDownload(true, resourceConfig.getSecondAnimationUrl(), secondFramePath);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Moves to the second stage and removes the figure's tap listener, so later taps do nothing.
     */
    protected final void stopShowing() {
        sendMessageWhat(13);
        animationView.setOnClickListener(null);
    }

    /**
     * Codes 4 and 11 come from loadAnimationFile, 9 from loadGiftFile, 3 and 14 from its delayed
     * message, and 10 from layoutCloseButton.
     */
    @SuppressLint("NewApi")
    @Override
    protected final void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                showOverlayAd();
                break;
            case 3:
                if (adEntities.size() > 0) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // Sets the overlay on the figure, with a left margin of 4/7 of the figure's
                    // width and a bottom margin of 5/7 of its height, multiplied before dividing:
                    // a 140x210 view gives 80 and 150 px.
                    int margin = animationView.getHeight() * 5 / 7;
                    params.setMargins(animationView.getWidth() * 4 / 7, 0, 0, margin);
                    overlayWidget = new OverLayAdWidget(getContext());
                    overlayWidget.setEntityList(adEntities);
                    overlayWidget.setIsSpreadView(false);
                    overlayWidget.setImageBackgroud(android.R.color.transparent);
                    addView(overlayWidget, params);
                    layoutCloseButton();
                    clickHandler.bindAd(AdType.overlay, (ApkAdEntity) adEntities.get(0), overlayWidget, this, null);
                    overlayWidget.setOnClickListener(clickHandler);
                }
                break;
            case 4:
                if (closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (animationDrawable != null) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                        animationView.setBackground(animationDrawable);
                    } else {
                        animationView.setBackgroundDrawable(animationDrawable);
                    }
                    animationDrawable.start();
                }
                break;
            case 9:
                // The image is cleared first because an ImageView draws its image over its
                // background, which now holds the second animation; the close button stays hidden
                // while that plays.
                animationView.setImageBitmap(null);
                if (animationDrawable != null) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                        animationView.setBackground(animationDrawable);
                    } else {
                        animationView.setBackgroundDrawable(animationDrawable);
                    }
                    animationDrawable.start();
                }
                closeButton.setVisibility(View.GONE);
                break;
            // 11 falls through into 10; both only make the close button visible.
            case 11:
                closeButton.setVisibility(View.VISIBLE);
            case 10:
                closeButton.setVisibility(View.VISIBLE);
                break;
            case 14:
                showOverlayAd();
                animationView.setImageBitmap(null);
                break;
            default:
                break;
        }
    }

    protected final void closeAnimation() {
        sendMessageWhat(6);
        animationView.setOnClickListener(null);
    }

    /**
     * Valid only for the egg type: eggAnimator is created only in setupViews' egg branch and is
     * used here with no null check.
     */
    protected final void stopAnimation() {
        sendMessageWhat(8);
        eggAnimator.stop();
        animationView.setOnClickListener(null);
    }
}

/*
 * Gallery adapter that shows one image tile per ad, loading each icon and optionally drawing a
 * fading reflection beneath it. getView builds or reuses an AdImageLayout sized to three fifths of
 * the screen and tags it "iconUrl-position". The tile shows the bitmap the loader returns at once,
 * or else a default drawable. When a load finishes later, onImageLoaded finds the tile by that tag
 * under the last parent seen, sets the reflected bitmap and hides the dialog's loading indicator.
 * onImageClicked strips the position from the tag and sends a click request for each ad with that
 * icon URL.
 */
package com.mobvista.sdk.ad.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.mobvista.core.util.BitmapLoader;
import com.mobvista.core.util.Constants;
import com.mobvista.core.util.ResourceUtils;
import com.mobvista.sdk.ad.common.AdType;
import com.mobvista.sdk.ad.dialog.FullScreenAdDialog;
import com.mobvista.sdk.ad.entity.AdInfo;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import com.mobvista.sdk.ad.view.AdImageLayout;
import com.mobvista.sdk.task.ClickRequest;
import com.mobvista.sdk.task.TaskExecutor;
import com.mobvista.sdk.common.AdKeyUtil;
import com.mobvista.sdk.utils.ActivityUtils;
import com.mobvista.sdk.utils.ImageLoadListener;
import com.mobvista.sdk.utils.ImageLoader;
import com.mobvista.sdk.utils.SDKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdGalleryAdapter extends BaseAdapter implements ImageLoadListener {
    private String adUnitId;
    private Context context;
    /**
     * Counts successful asynchronous loads. Neither setAds nor clear resets it.
     */
    private int loadedCount = 0;

    private float reflectionGap;
    /**
     * Until this is set to a positive value, images show without a reflection.
     */
    private int reflectionDivisor;
    private String requestId;
    private List ads = new ArrayList<AdInfo>();
    /**
     * Measured once in the constructor, so a later rotation does not change tile sizes.
     */
    private Point screenSize;
    private ImageLoader imageLoader;
    /**
     * Each newly created tile is stored under its ad's key, and a later tile for the same key
     * replaces the earlier entry.
     */
    private HashMap viewCache = new HashMap<String, AdImageLayout>();
    private AdType adType;
    private FullScreenAdDialog dialog;
    /**
     * This is the last parent passed to getView. onImageLoaded searches only this view, so an
     * image arriving before the first getView is counted but not shown.
     */
    private View parentView;


    public AdGalleryAdapter(Context context, AdType adType, FullScreenAdDialog dialog) {
        this.dialog = dialog;
        this.adType = adType;
        this.context = context;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int w = displayMetrics.widthPixels;
        int h = displayMetrics.heightPixels;
        this.screenSize = new Point(w, h);
        this.imageLoader = new ImageLoader();
    }

    /**
     * The input is returned unchanged when it is null, 1 pixel wide or tall, when no divisor is
     * set, or when memory runs out. Otherwise the result height is height + height/divisor, so a
     * 200 px image with divisor 4 becomes 250 px.
     */
    private synchronized Bitmap addReflection(Bitmap bitmap)
    {
        try
        {
            if (bitmap != null)
            {
                if (bitmap.getWidth() <= 1) return bitmap;
                if (bitmap.getHeight() <= 1) return bitmap;
                if (reflectionDivisor <= 0) return bitmap;
                
                int width = bitmap.getWidth();
                int height = bitmap.getHeight(); 
                
                Matrix martrix  =new Matrix();
                martrix.preScale(1, -1);
                
                // Takes the bottom 1/divisor of the image, flipped vertically by the -1 scale. For
                // height 200 and divisor 4 this is the 50 rows starting at y = 150.
                Bitmap reflectionBitmap = Bitmap.createBitmap(bitmap, 0, (reflectionDivisor - 1) * height / reflectionDivisor, width, height / reflectionDivisor, martrix, false);
                
                // The canvas is tall enough for the original plus the reflection strip, which is
                // 200 + 50 = 250 in the example above.
                Bitmap bitmapWithReflection = Bitmap.createBitmap(width, (height / reflectionDivisor) + height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmapWithReflection);
                canvas.drawBitmap(bitmap, 0, 0, null);
                canvas.drawBitmap(reflectionBitmap, 0, height + reflectionGap, null);
                Paint paint = new Paint();
                // The gradient runs from partly opaque white at the original's bottom edge to
                // fully transparent. Under DST_IN, the reflection keeps only that alpha, so it
                // fades out downward.
                LinearGradient shader = new LinearGradient(0, bitmap.getHeight(), 0,
                                                           bitmapWithReflection.getHeight() + reflectionGap,
                                                           0x70ffffff, 0x00ffffff,
                                                           Shader.TileMode.CLAMP);
                paint.setShader(shader);
                // Set the Transfer mode to be porter duff and destination in
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                // Draw a rectangle using the paint with our linear gradient
                canvas.drawRect(0, height, width,
                                bitmapWithReflection.getHeight() + reflectionGap, paint);
                return bitmapWithReflection;
            }
        }
        catch (OutOfMemoryError e) {

        }
        return bitmap;

    }

    private AdImageLayout createItemView(int position, View convertView, ViewGroup parent)
    {

        // convertView is either null or a tile this adapter created earlier, so the cast holds for
        // views recycled by this gallery.
        AdImageLayout itemView = (AdImageLayout) convertView;
        AdInfo adEntity = this.getAd(position);
        this.parentView = parent;
        // Only new tiles are sized, given minimum image sizes and registered in viewCache.
        // Recycled tiles keep their earlier setup.
        if (itemView == null)
        {
            itemView = new AdImageLayout(this.context);
            this.viewCache.put(AdKeyUtil.getKey(adEntity), itemView);
            // Tiles are three fifths of the screen in each direction, so a 1080 by 1920 screen
            // gives 648 by 1152.
            itemView.setLayoutParams(new Gallery.LayoutParams(getItemSize().x, getItemSize().y));
            int current  = ActivityUtils.getOrientation(context);
            int w = 320;
            int h = 480;
            // In landscape the minimum image is 320 wide by 480 tall. Any other orientation uses
            // 480 by 320.
            if (current != Configuration.ORIENTATION_LANDSCAPE) {
                w = 480;
                h = 320;
            }
            itemView.setImageViewMinWidth(w);
            itemView.setImageViewMinHeight(h);
        }

        try{
            // A tile already marked loaded keeps its image and skips loading.
            if (itemView != null && itemView.getImageView() != null && !itemView.isImageLoaded()){
                Bitmap bitmap = null;
                String iconUrl = adEntity.getIconUrl();
                // A tag such as "a.png-3" identifies both the icon and the position.
                // onImageClicked splits it again at the last '-'.
                String tag = iconUrl + "-" + position;
                String imagePath = Constants.IMAGE_DIR + SDKUtils.getCacheFileName(iconUrl);
                itemView.setTag(tag);

                if (iconUrl != null) {
                    // This adapter is passed as the listener, so a later result arrives in
                    // onImageLoaded with the same tag.
                    bitmap = this.imageLoader.load(this.context, tag, iconUrl, imagePath, this);
                }
                // A null result, or a null icon URL, shows the default drawable centered instead.
                if (bitmap == null) {
                    Bitmap defaultBitmap = BitmapLoader
                            .loadBitmap(context, ResourceUtils.getDrawableId(context, "mobvista_default"));
                    if (defaultBitmap != null) {
                        itemView.setImageViewBitmap(defaultBitmap, ImageView.ScaleType.CENTER);
                    }
                } else if (iconUrl != null) {
                    // Unlike onImageLoaded, this path leaves the loaded flag unset, so the tile is
                    // loaded again on its next getView.
                    itemView.setImageViewBitmap(addReflection(bitmap));

                }
            }

        }catch(Exception e) {

        }
        // The entity is set even when loading failed and the exception was swallowed above.
        itemView.setEntity(adEntity);
        return itemView;
    }

    private Point getItemSize() {
        return new Point(screenSize.x * 3 / 5, screenSize.y * 3 / 5);
    }

    public final String getAdUnitId()
    {
        return adUnitId;
    }

    public final void setReflectionGap(float reflectionGap)
    {
        this.reflectionGap = reflectionGap;
    }

    public final void setReflectionDivisor(int reflectionDivisor)
    {
        this.reflectionDivisor=reflectionDivisor;
    }

    @Override
    /**
     * get call back from imageLoader
     */
    public final void onImageLoaded(Bitmap bitmap, String tag) {

        try {
            // Null or 1-pixel bitmaps are ignored, so they neither count as loaded nor replace the
            // tile's image.
            if (bitmap != null && bitmap.getHeight() > 1 && bitmap.getWidth()> 1) {
                loadedCount += 1;
                // The loading indicator hides once every ad has loaded or once a second image
                // arrives. With 5 ads it hides on the 2nd load, and with 1 ad on the 1st.
                if (getCount() == loadedCount || loadedCount > 1) {
                    if (dialog != null) {
                        dialog.hideLoading();
                    }
                }
                if (parentView != null) {
                    // The tile is found by the tag set in createItemView. A tile already recycled
                    // to another position carries a different tag and is not found.
                    View view = parentView.findViewWithTag(tag);
                    if (view!= null && (view instanceof  AdImageLayout)){


                        AdImageLayout itemView = (AdImageLayout) view;

                        if (bitmap != null) {
                            itemView.setImageViewBitmap(addReflection(bitmap));
                            itemView.setImageLoaded(true);
                        }
                    }
                }

            }
        } catch (Exception e) {

        }


    }

    public final void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }
    @Override
    /**
     * click call back
     */
    public final void onImageClicked(String unitId, String str) {
        if (str != null) {
            int index = str.lastIndexOf("-");
            // index must be greater than 0, so a tag without a '-' or starting with one is
            // ignored. "a.png-3" becomes "a.png".
            if (index > 0) {
                str = str.substring(0, index);
                // Every ad whose icon URL matches sends its own click request, using the unit id
                // passed in rather than the adUnitId field.
                for (ApkAdEntity adInfo : (List<ApkAdEntity>) ads) {
                    if (adInfo.getIconUrl().equals(str)) {
                        TaskExecutor.execute(
                                new ClickRequest(context, unitId, adType, adInfo.getCampaignid()));
                    }
                }
            }
        }
    }

    /**
     * Unlike clear, this does not call notifyDataSetChanged.
     */
    public final void setAds(List ads) {
        this.ads = ads;
    }

    public final AdInfo getAd(int position) {
        // A null list gives null. An out-of-range position throws from List.get.
        return ads == null ? null : (AdInfo)ads.get(position);
    }

    public final String getRequestId()
    {
        return this.requestId;
    }

    public final void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }


    @Override
    public int getCount () {
        // A null list, as left by clear, counts as empty.
        return ads == null ? 0 : ads.size();
    }

    public final void clear () {
        this.ads = null;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i)
    {
        return getAd(i);
    }


    @Override
    public long getItemId(int i)
    {
        // The position itself serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        return createItemView(i, view, viewgroup);
    }
}

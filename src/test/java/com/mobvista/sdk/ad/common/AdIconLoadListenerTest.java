/*
 * Builds an AdIconLoadListener directly with a null tracking listener and fires its onLoaded with
 * a 4×4 bitmap. The counting AdListener must see onAdShow exactly once. That shows a missing
 * tracking listener neither blocks nor repeats the show callback.
 */
package com.mobvista.sdk.ad.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import com.mobvista.sdk.Manager.Interface.AdListener;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import com.mobvista.sdk.ad.entity.MsgEntity;
import com.mobvista.sdk.ad.view.AdImageLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An ad icon that loads after bindAd. */
@RunWith(RobolectricTestRunner.class)
public class AdIconLoadListenerTest {

    @Test
    public void anIconBoundWithoutTrackingTellsTheAdListenerItShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener change the count, because it may capture
        // only effectively final locals.
        int[] shown = {0};
        AdListener listener = new AdListener() {
            @Override public void onNoAd() {}
            @Override public void onAdError(MsgEntity error) {}
            @Override public void onAdClose() {}
            @Override public void onAdShow() { shown[0]++; }
        };
        // What the four-argument bindAd hands the image loader: no tracking listener.
        new AdIconLoadListener(new AdController(activity), new AdImageLayout(activity), new ApkAdEntity(), "icon.png",
                null, listener, activity, AdType.banner).onLoaded(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "icon.png");
        // Exactly one: the show callback is neither skipped nor doubled.
        assertEquals(1, shown[0]);
    }
}

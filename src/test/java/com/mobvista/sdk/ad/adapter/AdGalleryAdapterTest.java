/*
 * Checks AdGalleryAdapter's click and icon-load callbacks against ads made by the ad helper. Each
 * helper ad has a fixed icon URL and logs every read of its campaign id into reported. The keys
 * passed to the callbacks pair an icon URL with its list position (a.png-0, b.png-1). The tests
 * show the adapter matching such a key back to exactly one ad or item view.
 */
package com.mobvista.sdk.ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import com.mobvista.sdk.ad.common.AdType;
import com.mobvista.sdk.ad.entity.AdInfo;
import com.mobvista.sdk.ad.view.AdImageLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app wall's gallery items: their icons and their clicks. */
@RunWith(RobolectricTestRunner.class)
public class AdGalleryAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> reported = new ArrayList<>();

    private AdInfo ad(String iconUrl) {
        return new AdInfo() {
            @Override public String getIconUrl() { return iconUrl; }
            // Logging inside getCampaignid makes every id lookup visible, so the assertion shows
            // which ad a click reached and that no other ad was looked up.
            @Override public Long getCampaignid() { reported.add(iconUrl); return 1L; }
        };
    }

    @Test
    public void clickingAnIconReportsItsAd() {
        AdGalleryAdapter adapter = new AdGalleryAdapter(activity, AdType.full_screen, null);
        adapter.setAds(Arrays.asList(ad("a.png"), ad("b.png")));
        // Only b.png may appear in reported: a.png is earlier in the list but must not be touched.
        adapter.onImageClicked("unit", "b.png-1");
        assertEquals(Arrays.asList("b.png"), reported);
    }

    @Test
    public void aLoadedIconIsShown() {
        AdGalleryAdapter adapter = new AdGalleryAdapter(activity, AdType.full_screen, null);
        adapter.setAds(Arrays.asList(ad("a.png")));
        FrameLayout gallery = new FrameLayout(activity);
        // A null convert view makes a fresh item, which is attached to gallery before the load
        // arrives, as it would be in a shown gallery.
        AdImageLayout item = (AdImageLayout) adapter.getView(0, null, gallery);
        gallery.addView(item);
        adapter.onImageLoaded(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "a.png-0");
        assertTrue(item.isImageLoaded());
    }
}

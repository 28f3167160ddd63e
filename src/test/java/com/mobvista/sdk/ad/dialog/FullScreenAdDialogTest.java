/*
 * Removes the active network, builds a FullScreenAdDialog and lets the main looper run the load
 * that construction started. The next requestAd must then be accepted, returning true, rather than
 * blocked by the failed load.
 */
package com.mobvista.sdk.ad.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.mobvista.sdk.ad.common.AdController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full-screen ad dialog's loads. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdDialogTest {

    @Test
    public void aLoadWithoutNetworkLetsTheNextRequestRun() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Null active network info makes any connectivity check see the device as offline.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        FullScreenAdDialog dialog = new FullScreenAdDialog(activity, new AdController(activity), false);
        // Lets the load posted by construction run and fail before the next request is made.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.requestAd());
    }
}

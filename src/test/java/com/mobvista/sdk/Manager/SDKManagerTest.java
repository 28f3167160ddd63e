/*
 * Drives SDKManager on a Robolectric activity in two tests. The first opens the app wall and lets
 * the main looper answer its ad request. It then destroys the manager and checks that an uncaught
 * crash still reaches whatever default handler was set before the manager was built. The second
 * destroys one manager, builds another and checks that the download singleton now holds the new
 * activity. The first test replaces the JVM-wide default handler and puts the original back in
 * finally, so later tests keep the runner's handler.
 */
package com.mobvista.sdk.Manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import com.mobvista.sdk.ad.dialog.FullScreenAdDialog;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The game's four calls into the vendored ad SDK, running on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest {

    @Test
    public void appWallAnswersNoAdsAndCrashesReachThePreviousHandler() {
        // The default handler is global to the JVM, so it is kept here and restored in finally;
        // leaving the recording handler in place would swallow crashes in later tests.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> recorded = new ArrayList<>();
        // Installed before SDKManager is built, so any handler the manager chains in sits on top
        // of this recording one.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> recorded.add(e));
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            SDKManager manager = new SDKManager(activity);
            // Runs the work that construction posted to the main looper before the configuration
            // call arrives.
            shadowOf(Looper.getMainLooper()).idle();
            manager.onConfigurationChanged(activity.getResources().getConfiguration());

            manager.showAppWallAd();
            Dialog wall = ShadowDialog.getLatestDialog();
            assertTrue(wall instanceof FullScreenAdDialog);
            assertTrue(wall.isShowing());
            // The ad request answers with no ads, so the app wall closes itself.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(wall.isShowing());

            manager.onDestory();

            // DownloadController installed its crash handler over the recording one: crashes still reach it.
            RuntimeException crash = new RuntimeException("crash");
            // Calls whatever handler is now the default. Exactly one recorded entry, and the very
            // same object, shows the crash was passed on once and not wrapped.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertTrue(recorded.size() == 1);
            assertSame(crash, recorded.get(0));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void aManagerMadeAfterDestroyBindsForItsOwnActivity() {
        // The second manager is built only after the first is destroyed, so it meets the singleton
        // state that destroy left behind.
        new SDKManager(Robolectric.buildActivity(Activity.class).setup().get()).onDestory();
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        new SDKManager(next);
        // Passes only if building the second manager rebound the shared instance's context to next
        // instead of keeping the destroyed activity.
        assertSame(next, DownloadController.getInstance(null).context);
    }
}

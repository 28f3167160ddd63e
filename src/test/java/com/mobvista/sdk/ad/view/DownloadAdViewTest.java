/*
 * Covers two DownloadAdView behaviours under Robolectric's paused main looper. A delayed empty
 * message is handled, with its what value, only once its full delay has passed. An AdImageLayout
 * whose entity names a package shows its install mark after that package is installed and the
 * install broadcast is sent.
 */
package com.mobvista.sdk.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad views' messages and install marks. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAdViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aDelayedMessageKeepsItsTypeAndDelay() {
        List<Integer> handled = new ArrayList<>();
        DownloadAdView view = new DownloadAdView(activity) {
            // The empty adjustLayout keeps the test to message handling; handleMessage only
            // records each what value.
            @Override protected void adjustLayout() {}
            @Override protected void handleMessage(Message msg) { handled.add(msg.what); }
        };
        view.postEmptyMessageDelayed(3, 500);
        // After 499 of the 500 ms nothing is due yet; the next 1 ms reaches the due time exactly,
        // so the message runs only then, neither early nor lost.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(handled.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList(3), handled);
    }

    @Test
    public void anInstallBroadcastShowsTheInstallMark() {
        AdImageLayout view = new AdImageLayout(activity);
        view.setEntity(new ApkAdEntity() { @Override public String getPackageName() { return "com.example.ad"; } });
        // Lets the work posted by setEntity run before anything is installed or broadcast.
        shadowOf(Looper.getMainLooper()).idle();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.ad";
        // The package is installed before the broadcast, so a check made when the broadcast
        // arrives can find it.
        shadowOf(activity.getPackageManager()).installPackage(installed);
        activity.sendBroadcast(new Intent("com.kuyou.market.action.app_install"));
        // Under Robolectric, broadcasts reach their receivers through the main looper, so it has
        // to run before the mark is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.imageInstallMark.getVisibility());
    }
}

/*
 * Points FrameConfig's two static cache directories at fresh temporary folders, with one file
 * placed only in the second. It then sends the layout message 12 and waits until a marker posted
 * behind that message runs on the layout's handler. By then only secondReady may be set.
 */
package com.mobvista.sdk.ad.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.mobvista.sdk.ad.view.anim.FrameConfig;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gift animation's two cached files. */
@RunWith(RobolectricTestRunner.class)
public class AnimationLayoutTest {
    @Rule public TemporaryFolder folders = new TemporaryFolder();

    @Test
    public void aCachedSecondFileAloneIsTheReadyOne() throws Exception {
        // The directories are static, so they are set before AnimationLayout is built; the rule
        // gives every run new empty folders, so no file carries over between runs.
        FrameConfig.firstAnimationDir = folders.newFolder().getPath() + "/";
        File second = folders.newFolder();
        FrameConfig.secondAnimationDir = second.getPath() + "/";
        new File(second, "14087023801562.data").createNewFile();
        AnimationLayout layout = new AnimationLayout(Robolectric.buildActivity(Activity.class).setup().get());
        layout.sendMessageWhat(12);
        CountDownLatch handled = new CountDownLatch(1);
        // A handler runs messages that fall due together in posting order, so once the latch
        // opens, the earlier message has been handled.
        layout.messageHandler.post(handled::countDown);
        // The timeout makes the test fail instead of hanging if the handler's thread never reaches
        // the marker.
        assertTrue(handled.await(10, TimeUnit.SECONDS));
        assertFalse(layout.firstReady);
        assertTrue(layout.secondReady);
    }
}

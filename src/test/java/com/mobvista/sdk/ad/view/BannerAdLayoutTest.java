/*
 * Attaches a BannerAdLayout to the activity's content view, detaches it and attaches it again. It
 * checks that the threads the banner owns follow that cycle: its HandlerThread worker and the
 * java.util.Timer thread started by schemBannerTimer. Each thread must end within 2 s of removal,
 * and a new one must be running after the banner is added back.
 */
package com.mobvista.sdk.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.HandlerThread;
import android.view.ViewGroup;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A banner taken off the screen and put back. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdLayoutTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ViewGroup screen = activity.findViewById(android.R.id.content);
    private final BannerAdLayout banner = new BannerAdLayout(activity);

    /**
     * Unnamed java.util.Timer threads are called "Timer-" plus a number. Leaving out the threads
     * in before keeps only those started since that snapshot, so timers started by other code are
     * ignored.
     */
    private static Set<Thread> timersSince(Set<Thread> before) {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.getName().startsWith("Timer-") && !before.contains(thread)) timers.add(thread);
        return timers;
    }

    @Test
    public void removingABannerEndsItsWorkerAndPuttingItBackStartsOne() throws Exception {
        screen.addView(banner);
        // Kept in a local because after the banner is reattached the field points to a new thread.
        HandlerThread worker = banner.workerThread;
        screen.removeView(banner);
        // join returns quietly after 2 s even if the thread still runs, so isAlive decides the
        // result.
        worker.join(2000);
        assertFalse(worker.isAlive());
        screen.addView(banner);
        assertTrue(banner.workerThread.isAlive());
    }

    @Test
    public void removingABannerStopsItsRefreshTimerAndPuttingItBackRestartsIt() throws Exception {
        screen.addView(banner);
        // A snapshot of the Timer threads already running, so the next count sees only what
        // schemBannerTimer starts.
        Set<Thread> seen = timersSince(new HashSet<>());
        banner.schemBannerTimer();
        Set<Thread> started = timersSince(seen);
        assertEquals(1, started.size());
        Thread timer = started.iterator().next();
        screen.removeView(banner);
        timer.join(2000);
        assertFalse(timer.isAlive());
        // Counting the old, ended timer as seen leaves only a newly started timer for the last
        // count.
        seen.add(timer);
        screen.addView(banner);
        assertEquals(1, timersSince(seen).size());
    }
}

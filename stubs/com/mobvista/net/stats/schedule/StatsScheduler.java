// Stand-in for the ad SDK's statistics schedule: no statistics are sent.
package com.mobvista.net.stats.schedule;

import android.content.Context;

public class StatsScheduler {
    public static void schedule(Context context, long delay, long period) {}
}

package zensalia;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import com.norbenex.toop.MainActivity;

/**
 * This class is for logging different information during runtime to analyse
 * the performance of our application
 */
public class AkPerformanceDebugger {

    //---------METHODS---------
    public static void logMemoryUsage(MainActivity main_activity)
    {
        int pid = android.os.Process.myPid();
        Debug.MemoryInfo memInfo = new Debug.MemoryInfo();

        ActivityManager activityManager = (ActivityManager)main_activity.getSystemService(Context.ACTIVITY_SERVICE);
        // getProcessMemoryInfo returns one entry per pid passed in, in the same order, so index 0
        // is this process.
        Debug.MemoryInfo mem_info_array[] = activityManager.getProcessMemoryInfo(
                new int[] {pid}
        );
        Debug.MemoryInfo mem_info = mem_info_array[0];
    }

}

package com.norbenex.toop;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import android.app.ActivityManager;
import android.os.Debug;

/**
 * The game scenes' Reset reads this process's memory info (zensalia/AkPerformanceDebugger.java),
 * which Robolectric's ActivityManager answers with null; a device answers one entry per pid.
 * robolectric.properties installs it for the launcher and every test.
 */
@Implements(ActivityManager.class)
public class ShadowActivityManagerWithProcessMemory extends ShadowActivityManager {

	@Implementation
	protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
		Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
		for (int i = 0; i < pids.length; i++)
			infos[i] = new Debug.MemoryInfo();
		return infos;
	}
}

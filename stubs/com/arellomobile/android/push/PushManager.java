// Stand-in for the Pushwoosh SDK's push manager: a push service that is not rebuilt here; it registers nothing.
package com.arellomobile.android.push;

import android.content.Context;

public class PushManager {
    public static PushManager getInstance(Context context) { return new PushManager(); }

    public void onStartup(Context context) {}

    public void registerForPushNotifications() {}
}

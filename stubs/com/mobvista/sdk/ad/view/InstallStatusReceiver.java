// Stand-in for the ad SDK's install broadcast receiver (only its type is used).
package com.mobvista.sdk.ad.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class InstallStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}
}

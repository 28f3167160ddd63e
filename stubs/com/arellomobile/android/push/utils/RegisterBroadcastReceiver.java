// Stand-in for the Pushwoosh SDK's registration receiver: hands each received intent to onRegisterActionReceive.
package com.arellomobile.android.push.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class RegisterBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        onRegisterActionReceive(context, intent);
    }

    public abstract void onRegisterActionReceive(Context context, Intent intent);
}

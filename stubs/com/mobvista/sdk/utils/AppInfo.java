// Stand-in for the ad SDK's app keys: none is set here.
package com.mobvista.sdk.utils;

import android.content.Context;

public class AppInfo {
    public AppInfo(Context context) {}

    public String getAppKey() { return null; }
    public Integer getAppId() { return null; }
}

// Stand-in for the ad SDK's preload settings: it keeps nothing, so every start preloads as a first start does.
package com.mobvista.sdk.utils;

import android.content.Context;

public class PreloadPref {
    public enum StateAdType { not, sure }

    public PreloadPref(Context context) {}

    public String getOverlayState() { return null; }
    public void setOverlayState(StateAdType state) {}
    public String getFullscreenState() { return null; }
    public void setFullscreenState(String state) {}
    public String getAppWallState() { return null; }
    public void setAppWallState(String state) {}
}

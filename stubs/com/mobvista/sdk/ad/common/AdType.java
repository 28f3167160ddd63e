// Stand-in for the ad SDK's ad kinds.
package com.mobvista.sdk.ad.common;

public enum AdType {
    full_screen, floatwall, appwall, overlay, banner, defaultType
}

// Stand-in for the ad SDK's animation styles.
package com.mobvista.sdk.ad.view.anim;

public enum AnimationStyle {
    LOADING
}

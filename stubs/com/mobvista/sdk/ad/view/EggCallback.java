// Stand-in for the ad SDK's egg animation callback (only its type is used).
package com.mobvista.sdk.ad.view;

public class EggCallback {
    EggCallback(AnimationLayout view) {}
}

// Stand-in for the ad SDK's animation cache folders: none is set here.
package com.mobvista.sdk.ad.view.anim;

public class FrameConfig {
    public static String firstAnimationDir;
    public static String secondAnimationDir;
}

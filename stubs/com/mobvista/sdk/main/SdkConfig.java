// Stand-in for the ad SDK's switches: all off.
package com.mobvista.sdk.main;

public class SdkConfig {
    public static boolean debug;
    public static boolean DEBUG;
    public static boolean testMode;
    public static boolean allowAnyRefreshTime;
}

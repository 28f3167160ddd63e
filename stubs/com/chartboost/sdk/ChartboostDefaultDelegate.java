// Stand-in for the Chartboost SDK's default delegate: callbacks that do nothing.
package com.chartboost.sdk;

public class ChartboostDefaultDelegate implements ChartboostDelegate {
    public void didDismissInterstitial(String location) {}
}

// Stand-in for the Chartboost SDK's error kinds (only their types are used).
package com.chartboost.sdk.Model;

public class CBError {
    public static class CBImpressionError {}
    public static class CBClickError {}
}

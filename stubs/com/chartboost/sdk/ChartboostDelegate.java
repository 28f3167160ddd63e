// Stand-in for the Chartboost SDK's callbacks: the stand-in never calls a delegate.
package com.chartboost.sdk;

public interface ChartboostDelegate {}

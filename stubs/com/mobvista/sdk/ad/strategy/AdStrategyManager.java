// Stand-in for the ad SDK's ad strategy service (only its type is used).
package com.mobvista.sdk.ad.strategy;

public class AdStrategyManager {}

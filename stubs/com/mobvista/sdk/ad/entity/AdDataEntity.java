// Stand-in for the ad SDK's banner ad record.
package com.mobvista.sdk.ad.entity;

public class AdDataEntity extends ApkAdEntity {}

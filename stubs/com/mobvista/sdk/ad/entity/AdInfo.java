// Stand-in for the ad SDK's gallery ad record.
package com.mobvista.sdk.ad.entity;

public class AdInfo extends ApkAdEntity {}

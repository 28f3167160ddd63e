// Stand-in for the ad SDK's overlay ad record.
package com.mobvista.sdk.ad.entity;

public class OverlayAdEntity extends ApkAdEntity {}

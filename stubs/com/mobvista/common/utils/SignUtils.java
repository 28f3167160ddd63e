// Stand-in for the ad SDK's request signing: no request is sent, so nothing is signed.
package com.mobvista.common.utils;

public class SignUtils {
    public static String sign(String text) { return null; }
}

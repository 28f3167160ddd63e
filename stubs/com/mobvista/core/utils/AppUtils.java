// Stand-in for the ad SDK's app helpers.
package com.mobvista.core.utils;

import android.content.Context;

public class AppUtils {
    public static boolean isNetworkAvailable(Context context) {
        return com.mobvista.common.utils.AppUtils.isNetworkAvailable(context);
    }
}

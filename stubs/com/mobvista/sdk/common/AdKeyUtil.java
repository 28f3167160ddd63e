// Stand-in for the ad SDK's download keys: no ad has a download here, so there are no keys and nothing is downloaded.
package com.mobvista.sdk.common;

import android.content.Context;
import android.content.Intent;
import com.kugou.download.IProgressListener;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import com.mobvista.sdk.ad.request.RedirectResult;

public class AdKeyUtil {
    public static String getKey(ApkAdEntity entity) { return null; }

    public static boolean download(Context context, ApkAdEntity entity, IProgressListener listener, RedirectResult redirect) {
        return false;
    }

    public static Intent createStatusIntent(String key, int state, int code) { return new Intent(); }
}

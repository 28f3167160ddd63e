// Stand-in for the ad SDK's resource lookup: ids by name and type from the app's own resources (src/main/res).
package com.mobvista.common.utils;

import android.content.Context;

public class ResourceUtils {
    public static int getLayoutId(Context c, String name) {
        return c.getResources().getIdentifier(name, "layout", c.getPackageName());
    }

    public static int getViewId(Context c, String name) {
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }
}

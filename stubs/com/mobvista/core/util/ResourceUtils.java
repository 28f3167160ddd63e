// Stand-in for the ad SDK's resource lookup: ids by name from the app's own resources.
package com.mobvista.core.util;

import android.content.Context;

public class ResourceUtils {
    public static int getDrawableId(Context c, String name) {
        return c.getResources().getIdentifier(name, "drawable", c.getPackageName());
    }
}

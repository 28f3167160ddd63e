// Stand-in for the ad SDK's location helper: it knows no location.
package com.mobvista.common.utils;

import android.content.Context;
import android.location.Location;

public class LocationHelper {
    public LocationHelper(Context context) {}
    public Location getLocation() { return null; }
}

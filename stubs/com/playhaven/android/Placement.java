// Stand-in for the PlayHaven SDK's placement: nothing is preloaded.
package com.playhaven.android;

import android.content.Context;

public class Placement {
    public Placement(String name) {}

    public void preload(Context context) {}
}

// Stand-in for the PlayHaven SDK's setup: an ad service that is not rebuilt here; configuring it does nothing.
package com.playhaven.android;

import android.content.Context;

public class PlayHaven {
    public static void configure(Context context, String token, String secret) throws PlayHavenException {}
}

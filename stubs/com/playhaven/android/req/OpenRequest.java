// Stand-in for the PlayHaven SDK's open request: nothing is sent.
package com.playhaven.android.req;

import android.content.Context;

public class OpenRequest {
    public void send(Context context) {}
}

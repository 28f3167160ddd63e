// Stand-in for the PlayHaven SDK's full-screen placement view: an activity (declared in the manifest) that shows nothing and closes at once.
package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class FullScreen extends Activity {
    public static Intent createIntent(Context context, String placement) {
        return new Intent(context, FullScreen.class).putExtra("placement", placement);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

// Stand-in for the ad SDK's gallery selection listener.
package com.mobvista.sdk.ad.dialog;

import android.view.View;
import android.widget.AdapterView;

class AdItemSelectedListener implements AdapterView.OnItemSelectedListener {
    AdItemSelectedListener(FullScreenAdDialog dialog) {}

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {}

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}

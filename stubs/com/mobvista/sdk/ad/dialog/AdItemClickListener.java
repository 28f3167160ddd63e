// Stand-in for the ad SDK's gallery click listener: with no ads there is nothing to open.
package com.mobvista.sdk.ad.dialog;

import android.view.View;
import android.widget.AdapterView;
import com.mobvista.sdk.ad.common.AdController;

class AdItemClickListener implements AdapterView.OnItemClickListener {
    AdItemClickListener(FullScreenAdDialog dialog, AdController controller) {}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
}

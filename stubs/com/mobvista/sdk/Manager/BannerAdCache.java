// Stand-in for the ad SDK's banner cache: it keeps no ads.
package com.mobvista.sdk.Manager;

import java.util.ArrayList;

public class BannerAdCache {
    public void clear() {}
    public void add(ArrayList ads) {}
    public int size() { return 0; }
    public boolean isReady() { return false; }
    public Object getAdData() { return null; }
}

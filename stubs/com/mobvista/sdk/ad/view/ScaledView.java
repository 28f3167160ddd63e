// Stand-in for the ad SDK's common type of its image and gif views (the code never names it): their scale.
package com.mobvista.sdk.ad.view;

public interface ScaledView {
    float getScale();
}

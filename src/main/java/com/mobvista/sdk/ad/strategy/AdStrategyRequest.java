/*
 * Describes the HTTP request for the ad strategy endpoint, tied to its AdStrategyManager: it has
 * no POST body, reports request type 1 and picks its URL host from SdkConfig.testMode.
 */
package com.mobvista.sdk.ad.strategy;

import com.framework.http.AbstractRequestPackage;
import com.mobvista.sdk.main.SdkConfig;

import org.apache.http.HttpEntity;

final class AdStrategyRequest extends AbstractRequestPackage {
    private AdStrategyRequest(AdStrategyManager manager) {
        this.manager = manager;
    }

    /**
     * The byte argument is never read; this constructor only forwards to the private one.
     */
    AdStrategyRequest(AdStrategyManager manager, byte ignored) {
        this(manager);
    }

    @Override
    public final HttpEntity getPostRequestEntity() {
        return null;
    }

    @Override
    public final int getRequestType() {
        return 1;
    }

    AdStrategyManager manager;

    @Override
    public final String getUrl() {
        return (SdkConfig.testMode
                ? "https://test-api.example/superads/ads_strategy.php"
                : "https://api.example/superads/ads_strategy.php") + "?";
    }
}

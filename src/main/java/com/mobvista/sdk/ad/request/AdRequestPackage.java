/*
 * Describes the ad HTTP request for the request framework: request type 1, no POST entity, and a
 * URL chosen by the SDK debug flag.
 */
package com.mobvista.sdk.ad.request;

import com.framework.http.AbstractRequestPackage;

import org.apache.http.HttpEntity;

import com.mobvista.sdk.main.SdkConfig;

final class AdRequestPackage extends AbstractRequestPackage {

	final AdHttpClient owner;

	private AdRequestPackage(AdHttpClient client) {

		owner = client;

	}

	/**
	 * The byte argument is ignored; this package-private form just forwards to the private
	 * constructor.
	 */
	AdRequestPackage(AdHttpClient client, byte unused) {
		this(client);
	}

	@Override
	public final int getRequestType() {
		return 1;
	}

	@Override
	public final HttpEntity getPostRequestEntity() {
		return null;
	}
	
	
	@Override
	public final String getUrl() {
		StringBuilder stringBuilder = new StringBuilder();
		// Only the base address plus "?" is returned; no query parameters are appended here.
		stringBuilder.append(SdkConfig.DEBUG ? "https://test.adserver.example/request.php" : "https://net.adserver.example/request.php").append("?");
		return stringBuilder.toString();
	}

}

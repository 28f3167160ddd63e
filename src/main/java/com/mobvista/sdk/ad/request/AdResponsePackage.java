/*
 * Receives raw response bytes from the request framework and turns them into an AdResponse by
 * handing the text to the owning client's parser.
 */
package com.mobvista.sdk.ad.request;

import com.framework.http.ResponsePackage;

final class AdResponsePackage implements ResponsePackage {

	final AdHttpClient owner;
	private byte responseBytes[];
		
	private AdResponsePackage(final AdHttpClient adhttpclient) {
		owner = adhttpclient;
	}

	AdResponsePackage(final AdHttpClient adhttpclient, byte unused) {
		this(adhttpclient);
	}

	@Override
	public final void setContext(final byte responseBytes[]) {
		this.responseBytes = responseBytes;
	}

	@Override
	public final void getResponseData(final Object httpResponse) {
		
		final AdResponse adResponse = (AdResponse)httpResponse;
		
		// Null or empty bytes leave the AdResponse untouched, with the response and ok flags
		// unset.
		if (responseBytes != null && responseBytes.length > 0) {
			try {
				String responseString;
				adResponse.setResponse(true);
				// ok starts false and is set true only after parsing succeeds, so a thrown
				// exception leaves a response marked received but not ok.
				adResponse.setOk(false);
				// Decodes with the platform default charset.
				responseString = new String(responseBytes);
				adResponse.setHttpResponse(owner.parseResponse(responseString));
				adResponse.setOk(true);

			} catch (Exception exception) {
			
			}
		}
	}
	

}

/*
 * Runs on the dialog's worker handler when an ad entity is first tracked: posts its tracking URL,
 * adds one full-screen click count for it, then tells the listener the ad was shown.
 */
package com.mobvista.sdk.ad.dialog;

import com.mobvista.sdk.ad.common.AdController;
import com.mobvista.sdk.ad.common.AdType;
import com.mobvista.sdk.ad.entity.ApkAdEntity;

final class AdShowRunnable implements Runnable {

	private final ApkAdEntity entity;
	final BaseAdDialog adDialog;

	AdShowRunnable(final BaseAdDialog dialog, final ApkAdEntity entity) {
		super();
		this.adDialog = dialog;
		this.entity = entity;
	}

	@Override
	public final void run() {
		adDialog.postTrackingUrl(entity.getTrackingUrl());
		AdController.incrementClickCount(AdType.full_screen, entity, 1,
				adDialog.context);

		if (adDialog.adListener != null)
			adDialog.adListener.onAdShow();

	}
}

/*
 * Full-screen dialog that shows loaded ads in a CoverFlow gallery backed by AdGalleryAdapter. The
 * private constructor builds the views, wires the click and selection listeners, stores the ad
 * unit and request ids in the adapter and calls requestAd. fillRequest copies those ids into the
 * AdRequest, parseResponse turns the JSON array into ads, and handleAdData either fills the
 * adapter and hides the loading view or dismisses the dialog. Every failure ends in dismiss, which
 * can also broadcast a close intent.
 */
package com.mobvista.sdk.ad.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.mobvista.common.utils.ResourceUtils;
import com.mobvista.sdk.Manager.Interface.AdListener;
import com.mobvista.sdk.ad.adapter.AdGalleryAdapter;
import com.mobvista.sdk.ad.common.AdController;
import com.mobvista.sdk.ad.common.AdType;
import com.mobvista.sdk.ad.entity.AdEntity;
import com.mobvista.sdk.ad.request.AdHttpResponse;
import com.mobvista.sdk.ad.request.AdRequest;
import com.mobvista.sdk.ad.view.CoverFlow;
import com.mobvista.sdk.ad.view.anim.AnimationStyle;
import com.mobvista.sdk.ad.view.anim.FrameAnimationLoader;
import com.mobvista.sdk.utils.AdDataParser;

import org.json.JSONArray;
import org.json.JSONException;

public class FullScreenAdDialog extends BaseAdDialog {
	private CoverFlow galleryFlow;
	AdGalleryAdapter adapter;
	View loadingView;
	private boolean sendCloseBroadcast;

	/**
	 * Uses the base constructor that does not load, then calls requestAd only after the adapter
	 * exists, since fillRequest reads its ids.
	 */
	private FullScreenAdDialog(final Context context, AdController adController, String adUnitId, String apiKey) {
		super(context, android.R.style.Theme_Light);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceUtils.getLayoutId(getContext(), "mobvista_fullscreen"));
		findViewById(ResourceUtils.getViewId(getContext(), "mobvista_btn")).setOnClickListener(new ButtonClickListener(this));
		galleryFlow = ((CoverFlow) findViewById(ResourceUtils.getViewId(context, "gallery_flow")));
		adapter = new AdGalleryAdapter(context, AdType.full_screen, this);
		galleryFlow.setAdapter(adapter);
		galleryFlow.setOnItemClickListener(new AdItemClickListener(this, adController));
		adapter.setAdUnitId(adUnitId);
		adapter.setRequestId(apiKey);
		galleryFlow.setOnItemSelectedListener(new AdItemSelectedListener(this));
		requestAd();
	}

	/**
	 * The boolean argument is not read; this form always leaves the close broadcast off and has no
	 * ad unit or request id.
	 */
	public FullScreenAdDialog(final Context context, AdController adController, boolean isNewFeed) {
		this(context, adController, null, null);
		sendCloseBroadcast = false;
	}

	/**
	 * The broadcast flag is set after the delegated constructor has already called requestAd.
	 */
	public FullScreenAdDialog(final Context context, AdController adController, boolean sendCloseBroadcast, String adUnitId, String apiKey) {
		this(context, adController, adUnitId, apiKey);
		this.sendCloseBroadcast = sendCloseBroadcast;
	}

	// Creates the loading view with its frame animation on first use, then shows it
	static void showLoading(final FullScreenAdDialog dialog) {
		if (dialog.loadingView == null) {
			dialog.loadingView = dialog.findViewById(ResourceUtils.getViewId(dialog.getContext(), "loading_layout"));
			// The loader may return null; the null check below only skips start, and the image
			// view still receives the null background.
			AnimationDrawable drawable = new FrameAnimationLoader(dialog.getContext())
					.load(FullScreenAdDialog.class.getResourceAsStream("/com/mobvista/sdk/ad/common/mobvista_loading.data"),
							AnimationStyle.LOADING, dialog.getContext());
			((ImageView) dialog.findViewById(ResourceUtils.getViewId(dialog.getContext(), "loading")))
					.setBackgroundDrawable(drawable);
			if (drawable != null) {
				drawable.start();
			}
		}
		dialog.loadingView.setVisibility(View.VISIBLE);
	}

	public final void setAdListener(final AdListener adListener) {
		this.adListener = adListener;
	}

	@Override
	protected final void fillRequest(final AdRequest adRequest) {
		if (adapter == null || adRequest == null) {
			return;
		}
		
		if (adapter.getAdUnitId() != null) {
			adRequest.setFrom(adapter.getAdUnitId());
		}
		
		if (adapter.getRequestId() != null) {
			adRequest.setIconName(adapter.getRequestId());
		}
	}

	@Override
	protected final void parseResponse(final AdHttpResponse adHttpResponse, AdEntity entity) {
		// Missing data leaves the entity without ads, which handleAdData then treats as no ads and
		// dismisses.
		if (adHttpResponse == null || entity == null || adHttpResponse.getData() == null)
			return;
		try {
			entity.setAds(AdDataParser.parseAds((JSONArray) adHttpResponse
					.getData(), AdType.full_screen, context));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public final void setSendCloseBroadcast(final boolean sendCloseBroadcast) {
		this.sendCloseBroadcast = sendCloseBroadcast;
	}

	@Override
	public final boolean requestAd() {
		boolean result = super.requestAd();
		if (result) 
		{
			uiHandler.post(new RequestAdRunnable(this));
		}
		return result;
	}

	@Override
	protected final boolean handleAdData(final AdEntity entity) {
		if ((adapter != null) && (entity != null) && (entity.getAds() != null)
				&& (entity.getAds().size() > 0)) {
			adapter.setAds(entity.getAds());
			adapter.notifyDataSetChanged();
			hideLoading();
			return true;
		} else {
			dismiss();
			return false;
		}
	}

	public final void setAdUnitId(final String adUnitId) {
		adapter.setAdUnitId(adUnitId);
	}

	/**
	 * The text is stored as the adapter's request id, so fillRequest sends it as icon_name.
	 */
	public final void setNoticeText(final String noticeText) {
		adapter.setRequestId(noticeText);
	}

	@Override
	public final boolean reloadAd() {
		boolean result = super.reloadAd();
		if (result)
			uiHandler.post(new ReloadAdRunnable(this));
		return result;
	}

	@Override
	public final AdListener getAdListener() {
		return adListener;
	}

	@Override
	protected final void onAdFailed() {
		dismiss();
	}


	@Override
	public void dismiss() {
		super.dismiss();
		if (sendCloseBroadcast)
			getContext().sendBroadcast(new Intent("float ad close"));
	}

	@Override
	protected final AdType getAdType() {
		return AdType.full_screen;
	}

	@Override
	public final void clearAd() {
		if (adapter != null)
			adapter.clear();
	}

	public void resetWindowSize() {
		setWindowSize(1.0D, 1.0D);
	}

	public final void hideLoading() {
		if (loadingView != null)
			loadingView.setVisibility(View.GONE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	@Override
	public void show()
	{
		// Scrolls back to the first page only when opening, not when show is called on a visible
		// dialog.
		if ((!isShowing()) && (galleryFlow != null))
			this.galleryFlow.scrollToFirstPage();
		setWindowSize(1.0D, 1.0D);
		// Any exception from showing the window is swallowed, so the caller gets no signal that
		// nothing appeared.
		try
		{
			super.show();
			return;
		}
		catch (Exception e)
		{
		}
	}
}

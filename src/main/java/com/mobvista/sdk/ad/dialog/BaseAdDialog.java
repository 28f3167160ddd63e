/*
 * Base dialog that loads ads in the background, hands results back as UI messages, and reports
 * them to an AdListener. A load starts as message code 1 in handleLoadMessage, which sets loading,
 * calls the subclass's fillRequest, sends the request, maps the HTTP status to a result code (1
 * ok, 2 no ad, 3 error, 4 timeout) and calls parseResponse on success. handleAdMessage then acts
 * on that code: success goes to handleAdData; every failure notifies the listener, calls
 * onAdFailed and clearAd, and resets requesting. The loading and requesting flags gate new loads,
 * and trackedUrls ensures each tracking URL is reported once per successful load.
 */
package com.mobvista.sdk.ad.dialog;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.mobvista.base.HandlerDialog;
import com.mobvista.common.utils.AppUtils;
import com.mobvista.sdk.Manager.Interface.AdListener;
import com.mobvista.sdk.Manager.Interface.TrackingListener;
import com.mobvista.sdk.ad.common.AdType;
import com.mobvista.sdk.ad.entity.AdEntity;
import com.mobvista.sdk.ad.entity.ApkAdEntity;
import com.mobvista.sdk.ad.entity.MsgEntity;
import com.mobvista.sdk.ad.request.AdHttpClient;
import com.mobvista.sdk.ad.request.AdHttpResponse;
import com.mobvista.sdk.ad.request.AdRequest;
import com.mobvista.sdk.ad.request.AdResponse;

import java.util.HashMap;

public abstract class BaseAdDialog extends HandlerDialog implements TrackingListener {
	/**
	 * Age limit for loaded ads, in seconds; dismiss multiplies it by 1000, so 300 becomes 300000
	 * ms.
	 */
	private final int timeoutSeconds = 300;
	/**
	 * Keyed by tracking URL; tracking uses it to ignore repeats, and it is cleared after each
	 * successful load so a new batch can be tracked again.
	 */
	protected HashMap trackedUrls = new HashMap();
	/**
	 * Set when a load starts, not when the dialog is shown; dismiss compares against it to decide
	 * whether to reload.
	 */
	private long lastShowTime;
	protected boolean loading;
	protected boolean requesting = false;
	protected Context context;
	protected View.OnClickListener clickListener;
	protected AdListener adListener;

	/**
	 * This constructor starts a load at once; the themed one below does not, leaving that to the
	 * subclass.
	 */
	public BaseAdDialog(Context context) {
		super(context);
		this.context = context;
		requestAd();
	}

	public BaseAdDialog(Context context, int type) {
		super(context,android.R.style.Theme_Light);
		this.context = context;
	}

	// 设置Dialog窗口不透明
	protected final void setWindowSize(double widthPercent, double heightPercent) {
		android.view.Display display = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.height = (int) (display.getHeight() * heightPercent);
		lp.width = (int) (display.getWidth() * widthPercent);
		lp.alpha = 1.0F;
		lp.dimAmount = 0.0F;
		getWindow().setAttributes(lp);
	}

	@Override
	protected final void handleAdMessage(final Message msg) {
		try {
			AdListener mAdListener = getAdListener();
			switch (msg.what) {
			case 1:
				// The subclass's answer becomes the requesting flag, so a successful fill blocks
				// requestAd until a failure clears it.
				requesting = handleAdData((AdEntity) msg.obj);
				break;
			case 2:
				if (mAdListener != null) {
					mAdListener.onNoAd();
				}
				onAdFailed();
				clearAd();
				requesting = false;
				break;
			case 3:
				MsgEntity entity = new MsgEntity();
				entity.setStatus(500);
				// When a failed load attached an AdEntity, its toString becomes the message; the
				// default text is used only when obj is null.
				entity.setMsg(msg.obj == null ? "unkonw error" : msg.obj.toString());
				if (mAdListener != null) {
					mAdListener.onAdError(entity);
				}
				onAdFailed();
				clearAd();
				requesting = false;
				break;
			case 4:
				MsgEntity timeout = new MsgEntity();
				timeout.setStatus(400);
				// A null response from the client arrives here with no obj, so the listener gets
				// status 400 with the default text.
				timeout.setMsg(msg.obj == null ? "time out" : msg.obj.toString());
				if (mAdListener != null) {
					mAdListener.onAdError(timeout);
				}
				onAdFailed();
				clearAd();
				requesting = false;
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected abstract void fillRequest(AdRequest request);

	protected abstract void parseResponse(AdHttpResponse response,
			AdEntity adEntity);

	/**
	 * Does nothing if the worker handler is not yet available.
	 */
	public final void postTrackingUrl(String url) {
		if (url == null || workHandler == null)
			return;
		workHandler.post(new TrackingUrlRunnable(this, url));
	}

	/**
	 * Refused while a load is running or while ads are held; returns whether code 1 was queued.
	 */
	public boolean requestAd() {
		if (loading || requesting)
			return false;
		sendWorkMessage(1);
		return true;
	}

	protected abstract boolean handleAdData(AdEntity entity);

	/**
	 * Unlike requestAd, ignores requesting, so it can replace ads already shown; only a running
	 * load refuses it.
	 */
	public boolean reloadAd() {
		if (loading)
			return false;
		sendWorkMessage(1);
		return true;
	}

	protected abstract AdListener getAdListener();

	@Override
    protected final void handleLoadMessage(final Message msg) {
        switch (msg.what)
        {
          default:
        	  break;
          case 1:
        	  // The time is recorded and loading is raised before the network check, so even an
        	  // offline attempt restarts the dismiss age limit.
        	  lastShowTime=System.currentTimeMillis();
			  loading=true;
        	  // Without a network no message is sent at all; the listener hears nothing and only
        	  // loading is reset below.
        	  if (AppUtils.isNetworkAvailable(context))
        	  {
        		  AdHttpClient client = new AdHttpClient();
        		  AdRequest request = AdRequest.createRequest(context, getAdType());
        		  fillRequest(request);
        		  AdResponse response = client.request(request);
        		  Message message = new Message();
        		  // A null response is reported as code 4 (timeout) with no entity attached.
        		  if (response == null)
        			  message.what = 4;
        		  else
        		  {

        			  AdEntity entity = new AdEntity();
        			  AdHttpResponse httpResponse = response.getHttpResponse();
        			  if ((httpResponse != null) && (httpResponse.getStatusCode()== 200))
        			  {
        				  entity.setStatus( 1);
        				  message.what = 1;
        				  parseResponse(httpResponse, entity);
        				  // Cleared only on success, so tracking can fire again for the fresh ads.
        				  if (trackedUrls != null)
        					  trackedUrls.clear();
        			  }
        			  else if ((httpResponse != null) && (httpResponse.getStatusCode() == 300 || httpResponse.getStatusCode() == 400))
        			  {
        				  if (httpResponse.getStatusCode() == 300)
        				  {
        					  entity.setStatus(2);
        					  message.what = 2;
        				  }
        				  else if (httpResponse.getStatusCode() == 400)
        				  {
        					  entity.setStatus(4);
        					  message.what = 4;
        				  }
        			  }
        			  else
        			  {
        				  entity.setStatus( 3);
        				  message.what = 3;
        			  }
        			  message.obj = entity;
        		  }
        		  sendUiMessage(message);
        	  }
        	  // Reset after the UI message is sent, so requestAd stays blocked until the request
        	  // has finished.
        	  loading=false;
          break;
        }
      }
	protected abstract void onAdFailed();

	@Override
	public void dismiss() {
		super.dismiss();
		if (adListener != null) {
			adListener.onAdClose();
		}

		if (System.currentTimeMillis() - lastShowTime > timeoutSeconds * 1000) {
			sendWorkMessage(1);
			clearAd();
		}
	}

	protected abstract AdType getAdType();

	public abstract void clearAd();

	@Override
	public boolean tracking(ApkAdEntity apkAdEntity) {
		if (apkAdEntity == null)
			return false;
		if (apkAdEntity != null) {
			if (trackedUrls.get(apkAdEntity.getTrackingUrl()) != null)
				return false;
			workHandler.post(new AdShowRunnable(this, apkAdEntity));
			trackedUrls.put(apkAdEntity.getTrackingUrl(), apkAdEntity);
		}
		return true;
	}
}

/*
 * Builds the JSON body for an ad request. createRequest picks the subclass by AdType, then fills
 * device, app, locale, location and screen fields from helper classes. It also collects campaign
 * ids to send: stored campaigns of this type that are past their show limits, and stored campaigns
 * whose package is installed. toJsonString serialises the fields, signs a joined string of app id,
 * ad type, OS version, timestamp and app key, and lets the subclass add its own keys through
 * appendExtra.
 */
package com.mobvista.sdk.ad.request;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.mobvista.common.utils.AppUtils;
import com.mobvista.common.utils.LocationHelper;
import com.mobvista.common.utils.SignUtils;
import com.mobvista.sdk.db.AdDatabase;
import com.mobvista.sdk.db.CampaignStore;
import com.mobvista.sdk.ad.common.AdType;
import com.mobvista.sdk.ad.entity.CampaignEntry;
import com.mobvista.sdk.utils.ActivityUtils;
import com.mobvista.sdk.utils.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdRequest
{
	protected String appKey;
	protected Integer appId;
	protected Double latitude;
	protected Double longitude;
	protected String deviceModel;
	protected String sign;
	protected String timestamp;
	protected String screenSize;
	protected String androidId;
	protected String imei;
	protected String macAddress;
	protected String userAgent;
	protected AdType adType;
	protected String networkType;//network type
	protected String platform="android" ;//platform
	protected String language;
	protected String simOperator;//sim operator name
	protected String countryCode;//country code
	protected String subscriberId;
	protected String packageName;//package name
	protected String from;
	protected String iconName;
	protected String appVersionCode;
	protected String appVersionName;
	/**
	 * Holds Long values; toJsonString casts it to List<Long> and would fail on other element
	 * types.
	 */
	protected List campaignIds;
	protected Integer orientation;

	/**
	 * Create AdRequest object
	 * @param context Context object
	 * @param type AdType enum
	 * @return AdRequest object
	 */
	public static AdRequest createRequest(Context context, AdType type)
	{
		
		AdRequest adRequest = null;
		// Wall, full-screen and app-wall types share WallAdRequest, which takes the type; every
		// type not listed gets DefaultAdRequest.
		if(type==AdType.floatwall||type==AdType.full_screen || type==AdType.appwall)
			adRequest=new WallAdRequest(type);
		else if(type==AdType.overlay)
			adRequest=new OverlayAdRequest();
		else if(type==AdType.banner)
		{
			adRequest=new BannerAdRequest();
		}
		else
		{
			adRequest=new DefaultAdRequest();
		}
		ActivityUtils activityUtils = new ActivityUtils(context);
		LocationHelper locationHelper = new LocationHelper(context);//get location info
		AppInfo appInfo = new AppInfo(context);
		
		ArrayList<Long> campaignIds = new ArrayList();
		
		long currentTime = System.currentTimeMillis();

		AdDatabase adDatabase = new AdDatabase(context);
		// Selects stored campaign rows whose adType column equals the enum's string form.
		List<CampaignEntry> campaignEntries = (List<CampaignEntry>) adDatabase.query(
				"adType='" + type.toString() + "'",
				null, null);
		
		for (CampaignEntry campaignEntry : campaignEntries) {
			// Expired records clear the stored records of this ad type
			if (currentTime - campaignEntry.getTimestamp() > 84600000L) {
				adDatabase.clearByType(type);
				continue;
			}

			// A campaign stays eligible, and is skipped here, while under its max show limit and
			// either clicked or under its show limit; e.g. shows 3, max 5, limit 3, never clicked
			// fails the second test, so its id is added.
			if (campaignEntry.getShowCount() < campaignEntry.getMaxShowLimit()
					&& (campaignEntry.getClickTime() != 0L || campaignEntry.getShowCount() < campaignEntry.getShowLimit())) {
				continue;
			}

			campaignIds.add(campaignEntry.getCampaignId());
		}
		
		// Any stored campaign whose package is installed on the device is added as well, so one id
		// may appear twice.
		HashMap<String, Long> campaignsByPackage = new CampaignStore(context).queryCampaignMap(null, null, null);
		if(campaignsByPackage!=null && campaignsByPackage.size()>0) {
			List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
			for(PackageInfo info : packageInfos)
				if (campaignsByPackage.containsKey(info.packageName)){
					campaignIds.add(campaignsByPackage.get(info.packageName));
				}
		}
		
		adRequest.campaignIds = campaignIds;
		adRequest.androidId = activityUtils.getAndroidId();
		adRequest.appKey = appInfo.getAppKey();
		adRequest.appId = appInfo.getAppId();
		adRequest.deviceModel = Build.MODEL;
		adRequest.imei = activityUtils.getImei();
		adRequest.language = activityUtils.getLanguage();
		adRequest.simOperator = activityUtils.getSimOperator();

		Location location = locationHelper.getLocation();
		// No known location sends 0.0 for both coordinates.
		adRequest.latitude = location == null ? 0.0 : location.getLatitude();
		adRequest.longitude = location == null ? 0.0 : location.getLongitude();
		adRequest.orientation = ActivityUtils.getOrientation(context);
		adRequest.macAddress = activityUtils.getMacAddress();
		adRequest.networkType = AppUtils.getNetworkType(context);
		// An Activity context gives its own user agent; any other context falls back to the
		// default one.
		adRequest.userAgent = context instanceof Activity ? ActivityUtils.getUserAgent((Activity) context) : ActivityUtils.getDefaultUserAgent();
		adRequest.timestamp = ""+System.currentTimeMillis();
		// Keeps the first 10 digits of the millisecond time, i.e. whole seconds for current
		// 13-digit values: 1700000000123 becomes "1700000000".
		adRequest.timestamp=adRequest.timestamp.substring(0, 10);
		//Display Dimensions
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// Width then height in pixels, e.g. "1080x1920".
		adRequest.screenSize = displayMetrics.widthPixels+"x"+displayMetrics.heightPixels;
		adRequest.subscriberId = activityUtils.getSubscriberId();
		adRequest.countryCode = Locale.getDefault().getCountry();
		adRequest.appVersionCode = "" + activityUtils.getAppVersionCode();
		adRequest.appVersionName = activityUtils.getAppVersionName();
		adRequest.packageName = activityUtils.getPackageName();
		return adRequest;
	}

	/**
	 * Null fields are left out by JSONObject.put, so only set values reach the body.
	 */
	public final String toJsonString() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("appid", appId);
			jsonObject.put("adtype", adType);
			jsonObject.put("networktype", networkType);
			jsonObject.put("longitude", longitude);
			jsonObject.put("latitude", latitude);
			jsonObject.put("osver", Build.VERSION.RELEASE);
			jsonObject.put("sdkver", "2.1.5");
			jsonObject.put("imei", imei);
			jsonObject.put("language", language);
			jsonObject.put("screensize",screenSize);	//resolution
			jsonObject.put("platform", platform);
			jsonObject.put("useragent", userAgent);
			jsonObject.put("androidid", androidId);
			jsonObject.put("timestamp", timestamp);
			jsonObject.put("devicemodel", TextUtils.isEmpty(deviceModel) ? Build.MODEL : deviceModel);
			// Signs appId_adType_osVersion_timestamp_appKey, e.g.
			// "12_full_screen_4.4_1700000000_key"; the server can check it only if it builds the
			// same string.
			sign = SignUtils.sign(new StringBuilder().append(appId).append("_").append(adType)
					.append("_").append(Build.VERSION.RELEASE).append("_").append(timestamp)
					.append("_").append(appKey).toString());
			jsonObject.put("sign", sign);
			jsonObject.put("mac", macAddress); 
			jsonObject.put("simoperator", simOperator);
			jsonObject.put("no", subscriberId);
			jsonObject.put("cc", countryCode);
			jsonObject.put("pn", packageName);
			jsonObject.put("appvc", appVersionCode);
			jsonObject.put("appvn", appVersionName);
			jsonObject.put("orientation", orientation);
			// from and icon_name are sent only when fillRequest set them.
			if (from != null) {
				jsonObject.put("from",from);
			}
			if (iconName != null) {
				jsonObject.put("icon_name",iconName);
			}
			JSONArray jsonArray = new JSONArray();
			// A missing list still sends an empty campaignids array.
			if (campaignIds != null) {
				for (Long campaignId : (List<Long>)campaignIds) {
					jsonArray.put(campaignId.longValue());
				}
			}
			jsonObject.put("campaignids", jsonArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		appendExtra(jsonObject);
		return jsonObject.toString();
	}

	public final void setAdType(AdType adType) {
		this.adType = adType;
	}

	public final void setIconName(String iconName) {
		this.iconName = iconName;
	}

	abstract void appendExtra(JSONObject jsonObject);

	public final void setFrom(String adUnitId) {
		from = adUnitId;
	}
}

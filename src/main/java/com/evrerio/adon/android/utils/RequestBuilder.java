/*
 * Builds the JSON request bodies sent to the ad server. buildBaseRequest gathers device
 * identifiers, screen size, network and cell data together with the given coordinates and license
 * key. Each public builder starts from that object, then overrides the method key or adds its own
 * fields, and click requests also embed one JSON object per recorded AdClickItem. JSON errors
 * reach the caller either declared or, for click requests, rethrown unchecked.
 */
package com.evrerio.adon.android.utils;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.evrerio.adon.android.model.AdClickItem;
import com.evrerio.adon.android.model.ScreenSize;

/**
 * <div class="zh">產生伺服器端所需的RequestBody</div>
 */
public final class RequestBuilder {

	/** The last latitude. */
	public static double lastLatitude = 0;

	/** The last longitude. */
	public static double lastLongitude = 0;

	/**
	 * <div class="zh">產生所有Request都需都必要資料</div>
	 * 
	 * @param context
	 *            the context
	 * @param lat
	 *            the lat
	 * @param lon
	 *            the lon
	 * @param licenseKey
	 *            the license key
	 * 
	 * @return the jSON object
	 * @throws JSONException
	 *             the jSON exception
	 */
	private static JSONObject buildBaseRequest(Context context, double lat,
			double lon, String licenseKey) throws JSONException {
		String imei = DeviceInfo.getImei(context);
		String deviceName = DeviceInfo.getDeviceName();
		String deviceOsVersion = DeviceInfo.getOsVersion();
		ScreenSize screenSize = DeviceInfo.getScreenSize(context);
		String macId = DeviceInfo.getMacId(context);
		String androidId = DeviceInfo.getAndroidId(context);
		String backupId = DeviceInfo.getBackupId(context);
		String cellId = CellInfo.from(context).getCellId();
		String lac = CellInfo.from(context).getLac();
		String mnc = CellInfo.from(context).getMnc();
		String mcc = CellInfo.from(context).getMcc();
		String networkInfo = NetworkUtils.getNetworkType(context);
		String networkOperatorName = CellInfo.from(context).getOperatorName();
		float density = DeviceInfo.getDensity(context);
		String macAddress = DeviceInfo.getMacAddress(context);
		
		// Because org.json drops a key whose value is null, any identifier the device lookups
		// return as null is simply absent from the request.
		JSONObject request = new JSONObject();

		// Default method name; the click and impression builders overwrite it, while
		// buildSizedAdRequest keeps it.
		request.put("method", "webviewAdReq");
		request.put("imei", imei);
		request.put("licensekey", licenseKey);
		// Screen size is sent as text, while density below goes in as a number.
		request.put("screenHeight",
				String.valueOf(screenSize.getHeight()));
		request.put("screenWidth", String.valueOf(screenSize.getWidth()));
		request.put("sdkName", "Android");
		request.put("sdkVersion", "3.2.8");
		request.put("deviceName", deviceName);
		request.put("deviceOsName", "Android");
		request.put("deviceOsVersion", deviceOsVersion);
		request.put("deviceFullName", deviceName);
		request.put("macId", macId);
		request.put("backupId", backupId);
		request.put("androidId", androidId);
		request.put("networkInfo", networkInfo);
		request.put("networkOperatorName", networkOperatorName);
		request.put("density", density);
		request.put("macAddress",macAddress);

		// Coordinates are strings, e.g. 25.5 becomes "25.5", so a NaN is sent as "NaN" instead of
		// making put throw.
		request.put("lat", String.valueOf(lat));
		request.put("lon", String.valueOf(lon));
		request.put("cellId", cellId);
		request.put("lac", lac);
		request.put("mcc", mcc);
		request.put("mnc", mnc);
		
		// Always 0 here; no builder in this file changes it.
		request.put("ts", 0);
		
		return request;
	}

	/**
	 * <div class="zh">產生廣告點擊的Request</div>
	 * 
	 * @param context
	 *            the context
	 * @param lat
	 *            the lat
	 * @param lon
	 *            the lon
	 * 
	 * @return the jSON object
	 */
	public static JSONObject buildAdClickRequest(Context context, double lat,
			double lon, String licenseKey , List<AdClickItem> items) {
		JSONObject request = null;
		try {
			request = buildBaseRequest(context, lat, lon, licenseKey);

			request.put("method", "adClick");

			JSONArray clickItems = new JSONArray();

			// A null items list throws NullPointerException, which the JSONException catch does
			// not handle; an empty list sends an empty adClickItemList array.
			for (int i = 0; i < items.size(); i++) {

				JSONObject clickItem = new JSONObject();

				clickItem.put("adId", items.get(i).getAdId());
				// Each entry carries its own license key, which may differ from the top-level one
				// passed in.
				clickItem.put("licensekey", items.get(i).getLicenseKey());
				clickItem.put("clickAt", items.get(i).getClickAt());
				clickItem.put("lat", String.valueOf(items.get(i).getLatitude()));
				clickItem.put("lon", String.valueOf(items.get(i).getLongitude()));
				clickItem.put("cellId", items.get(i).getCellId());
				clickItem.put("lac", items.get(i).getLac());
				clickItem.put("mcc", items.get(i).getMcc());
				clickItem.put("mnc", items.get(i).getMnc());
				// Goes in as a number, so a NaN or infinite accuracy throws JSONException and
				// aborts the whole request.
				clickItem.put("locationAccuracy", items.get(i).getLocationAccuracy());
				clickItem.put("poiId", items.get(i).getPoiId());
				
				clickItems.put(clickItem);
			}
			
			request.put("adClickItemList", clickItems);
			

		} catch (JSONException e) {
			// The JSONException is passed on to the caller undeclared.
			throw sneakyThrow(e);
		}

		return request;
	}
	
	/**
	 * Build ad impression request.
	 * 
	 * @param context
	 *            the context
	 * @param latitude
	 *            the latitude
	 * @param longitude
	 *            the longitude
	 * @param locationAccuracy 
	 * 			  the location accuracy
	 * @param licenseKey 
	 * @return the jSON object
	 * @throws JSONException
	 *             the jSON exception
	 */
	public static JSONObject buildAdImpressionRequest(Context context,
			double latitude, double longitude ,float locationAccuracy,
			String licenseKey ,String adId, String poiId ) throws JSONException {


		JSONObject request = buildBaseRequest(context, latitude, longitude,
				licenseKey);
		
		// Impression requests share the base fields and add the ad and poi that were shown.
		request.put("method", "webviewAdReqImp");
		request.put("locationAccuracy", locationAccuracy);
		request.put("adId", adId);
		request.put("poiId", poiId);

		return request;
	}

	/**
	 * Builds the sized ad request.
	 * 
	 * @param context
	 *            the context
	 * @param latitude
	 *            the latitude
	 * @param longitude
	 *            the longitude
	 * @param locationAccuracy 
	 * 			  the location accuracy
	 * @param licenseKey 
	 * @param adWidth 
	 * 			  the width of ad
	 * @param adHeight 
	 * 			  the height of ad
	 * @param userAgent 
	 * 			  the userAgent for webview
	 * @return the jSON object
	 * @throws JSONException
	 *             the jSON exception
	 */
	public static JSONObject buildSizedAdRequest(Context context,
			double latitude, double longitude, float locationAccuracy, 
			String licenseKey, int adWidth, int adHeight, String userAgent) throws JSONException {
		
		
		// Leaves method as webviewAdReq from the base request and adds the requested ad size and
		// the WebView user agent.
		JSONObject request = buildBaseRequest(context, latitude, longitude, licenseKey);

		request.put("locationAccuracy", locationAccuracy);
		request.put("reqAdWidth", adWidth);
		request.put("reqAdHeight", adHeight);
		request.put("userAgent", userAgent);
		
		return request;
	}

	/**
	 * Throws the given throwable without wrapping it, even if it is a checked
	 * exception.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased and never checked. A caller that writes throw sneakyThrow(e) in
		// a method without a throws clause gets T inferred as RuntimeException, so a checked
		// exception escapes undeclared; the return type exists only so that throw statement
		// compiles.
		throw (T) thrown;
	}

}

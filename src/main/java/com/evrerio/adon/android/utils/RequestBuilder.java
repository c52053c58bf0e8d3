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
		
		JSONObject jSONObject = new JSONObject();

		jSONObject.put("method", "webviewAdReq");
		jSONObject.put("imei", imei);
		jSONObject.put("licensekey", licenseKey);
		jSONObject.put("screenHeight",
				String.valueOf(screenSize.getHeight()));
		jSONObject.put("screenWidth", String.valueOf(screenSize.getWidth()));
		jSONObject.put("sdkName", "Android");
		jSONObject.put("sdkVersion", "3.2.8");
		jSONObject.put("deviceName", deviceName);
		jSONObject.put("deviceOsName", "Android");
		jSONObject.put("deviceOsVersion", deviceOsVersion);
		jSONObject.put("deviceFullName", deviceName);
		jSONObject.put("macId", macId);
		jSONObject.put("backupId", backupId);
		jSONObject.put("androidId", androidId);
		jSONObject.put("networkInfo", networkInfo);
		jSONObject.put("networkOperatorName", networkOperatorName);
		jSONObject.put("density", density);
		jSONObject.put("macAddress",macAddress);

		jSONObject.put("lat", String.valueOf(lat));
		jSONObject.put("lon", String.valueOf(lon));
		jSONObject.put("cellId", cellId);
		jSONObject.put("lac", lac);
		jSONObject.put("mcc", mcc);
		jSONObject.put("mnc", mnc);
		
		jSONObject.put("ts", 0);
		
		return jSONObject;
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
		JSONObject jSONObject = null;
		try {
			jSONObject = buildBaseRequest(context, lat, lon, licenseKey);

			jSONObject.put("method", "adClick");

			JSONArray jSONArray = new JSONArray();

			for (int i = 0; i < items.size(); i++) {

				JSONObject jSONObject2 = new JSONObject();

				jSONObject2.put("adId", items.get(i).getAdId());
				jSONObject2.put("licensekey", items.get(i).getLicenseKey());
				jSONObject2.put("clickAt", items.get(i).getClickAt());
				jSONObject2.put("lat", String.valueOf(items.get(i).getLatitude()));
				jSONObject2.put("lon", String.valueOf(items.get(i).getLongitude()));
				jSONObject2.put("cellId", items.get(i).getCellId());
				jSONObject2.put("lac", items.get(i).getLac());
				jSONObject2.put("mcc", items.get(i).getMcc());
				jSONObject2.put("mnc", items.get(i).getMnc());
				jSONObject2.put("locationAccuracy", items.get(i).getLocationAccuracy());
				jSONObject2.put("poiId", items.get(i).getPoiId());
				
				jSONArray.put(jSONObject2);
			}
			
			jSONObject.put("adClickItemList", jSONArray);
			

		} catch (JSONException e) {
			// The JSONException is passed on to the caller undeclared.
			throw sneakyThrow(e);
		}

		return jSONObject;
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


		JSONObject jSONObject = buildBaseRequest(context, latitude, longitude,
				licenseKey);
		
		jSONObject.put("method", "webviewAdReqImp");
		jSONObject.put("locationAccuracy", locationAccuracy);
		jSONObject.put("adId", adId);
		jSONObject.put("poiId", poiId);

		return jSONObject;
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
		
		
		JSONObject jSONObject = buildBaseRequest(context, latitude, longitude, licenseKey);

		jSONObject.put("locationAccuracy", locationAccuracy);
		jSONObject.put("reqAdWidth", adWidth);
		jSONObject.put("reqAdHeight", adHeight);
		jSONObject.put("userAgent", userAgent);
		
		return jSONObject;
	}

	/**
	 * Throws the given throwable without wrapping it, even if it is a checked
	 * exception.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}

/* Stand-in for the AdOn SDK's device helper: device facts read from Build, DisplayMetrics,
 * TelephonyManager, WifiManager and Settings.Secure. */
package com.evrerio.adon.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.UUID;

import com.evrerio.adon.android.model.ScreenSize;

public final class DeviceInfo {

	/** The IMEI, or "" when the phone does not give it (no telephony, no permission). */
	public static String getImei(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			String imei = tm.getDeviceId();
			return imei == null ? "" : imei;
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getDeviceName() {
		return Build.MODEL;
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	/** Screen size in pixels. */
	public static ScreenSize getScreenSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new ScreenSize(dm.widthPixels, dm.heightPixels);
	}

	/** The MAC address as an id: its hex digits without separators, upper case. */
	public static String getMacId(Context context) {
		return getMacAddress(context).replace(":", "").toUpperCase();
	}

	public static String getAndroidId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	/** An id made once for this installation and kept in the app's preferences. */
	public static String getBackupId(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("adon", Context.MODE_PRIVATE);
		String id = prefs.getString("backupId", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString("backupId", id).commit();
		}
		return id;
	}

	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	/** The Wi-Fi MAC address, or "" when Wi-Fi gives none. */
	public static String getMacAddress(Context context) {
		WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wm.getConnectionInfo();
		return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
	}
}

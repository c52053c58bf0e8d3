/* Stand-in for the AdOn SDK's network helper: the type of the active network as ConnectivityManager
 * names it ("WIFI", "MOBILE", ...), or "" when there is none. */
package com.evrerio.adon.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

	public static String getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info == null ? "" : info.getTypeName();
	}
}

/* Stand-in for the Hodo ad SDK's stay-time report: after an ad click, the time until the app shows
 * again would be posted with the ad id to the ad server, and "isupload" set in the "hodo_ck"
 * preferences once it got there. There is no server here: the report is not delivered, stays
 * pending, and may be tried again the next time the ad view shows. */
package com.alteto;

import android.content.SharedPreferences;

import com.alteto.util.AdSettings;

final class StayTimeReporter extends Thread {

	StayTimeReporter(HodoADView view, long clickTime, String adId, SharedPreferences prefs) {
	}

	@Override
	public final void run() {
		AdSettings.stayTimeReporting = false;
	}
}

/* Stand-in for the Google Play licence check of the paid edition. The licence server can't be
 * reached here, so every check is refused: checkLicense answers the listener with false at once, on
 * the calling thread. */
package com.drameto.TaiwanZipCode;

import android.app.Activity;

public final class GooglePlayLicenseManager {

	/** Told the outcome of one licence check. */
	public interface Listener {
		void onLicenseResult(boolean licensed);
	}

	private Listener listener;

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void checkLicense(Activity activity) {
		listener.onLicenseResult(false);
	}

	/** Drops the listener, so the manager no longer holds the activity that set it. */
	public void destroy() {
		listener = null;
	}
}

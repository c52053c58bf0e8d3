/* Stand-in for the Hodo ad SDK's listener of a full-screen ad page: the activity closes when the
 * page is closed or fails to load. */
package com.alteto;

import android.app.Activity;

import com.alteto.listener.AdListener;

final class AdActivityErrorListener implements AdListener {

	final Activity activity;

	AdActivityErrorListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdClosed() {
		activity.finish();
	}

	@Override
	public final void onAdError(String message) {
		activity.finish();
	}
}

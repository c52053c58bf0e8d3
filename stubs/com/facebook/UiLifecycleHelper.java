/*
 * Stand-in for the Facebook Android SDK 3.x UiLifecycleHelper: ties the activity's StatusCallback to
 * the active session between onResume and onPause. The session lives for the whole process here and
 * no login screen is ever started, so there is nothing to save, restore or receive.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {

	private final Session.StatusCallback callback;

	public UiLifecycleHelper(final Activity activity, final Session.StatusCallback callback) {
		this.callback = callback;
	}

	public void onCreate(final Bundle savedInstanceState) {
		// The active session outlives the activity; nothing was saved to restore.
	}

	/**
	 * Registers the callback and tells it the session's current state.
	 */
	public void onResume() {
		final Session session = Session.getActiveSession();
		session.addCallback(this.callback);
		this.callback.call(session, session.getState(), null);
	}

	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// No login or permission screen is ever started, so no result belongs to the session.
	}

	public void onPause() {
		Session.getActiveSession().removeCallback(this.callback);
	}

	public void onDestroy() {
		// The callback was already removed in onPause.
	}

	public void onSaveInstanceState(final Bundle outState) {
		// The active session outlives the activity; there is nothing to save.
	}
}

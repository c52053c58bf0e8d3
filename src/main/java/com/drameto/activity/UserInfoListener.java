/*
 * Called when the login button fetches user info. It stores the user for greetings and enables the
 * caption and share controls only while the session is open.
 */
package com.drameto.activity;

import android.widget.Toast;

import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;

final class UserInfoListener implements LoginButton.UserInfoChangedCallback {
	final ShareToFacebookActivity activity;

	UserInfoListener(final ShareToFacebookActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onUserInfoFetched(final GraphUser user) {
		this.activity.user = user;
		final Session session = Session.getActiveSession();
		// A closed session with no user means nobody is logged in, so a login prompt is shown.
		if ((session != null) && (session.isClosed()) && (user == null)) {
			Toast.makeText(this.activity.activity, "您必須先登入FB，才能分享", Toast.LENGTH_LONG).show();
		}
		final boolean enabled = (session != null) && (session.isOpened());
		this.activity.shareButton.setEnabled(enabled);
		this.activity.messageField.setEnabled(enabled);
	}
}

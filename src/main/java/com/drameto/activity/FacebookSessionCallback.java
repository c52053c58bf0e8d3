/*
 * Reacts to Facebook session state changes for ShareToFacebookActivity. It enables the caption and
 * share controls when the session opens and shows toasts when authorization is refused or the
 * session closes. After the token is updated with new permissions, it resumes a pending photo
 * post.
 */
package com.drameto.activity;

import android.widget.Toast;

import com.facebook.Session;
import com.facebook.SessionState;

final class FacebookSessionCallback implements Session.StatusCallback {
	final ShareToFacebookActivity activity;

	FacebookSessionCallback(final ShareToFacebookActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void call(final Session session, final SessionState state, final Exception exception) {
		if (session == null) {
			return;
		}
		if (state == SessionState.OPENED) {
			if (exception == null) {

				final boolean enabled = (session != null) && (session.isOpened());
				this.activity.shareButton.setEnabled(enabled);
				this.activity.messageField.setEnabled(enabled);

				if (enabled && (this.activity.user != null)) {
					Toast.makeText(this.activity.activity, "Hello , " + this.activity.user.getFirstName() + " " + this.activity.user.getLastName(), Toast.LENGTH_LONG).show();
				}
			} else {
				// Refusal is recognised by matching text in the exception's string form; any other
				// opening error is dropped without feedback.
				if (exception.toString().contains("The user denied the app")) {
					Toast.makeText(this.activity.activity, "您必須授權，才能分享", Toast.LENGTH_LONG).show();
				}
			}
		} else if ((state == SessionState.CLOSED_LOGIN_FAILED) || (state == SessionState.CLOSED)) {
			Toast.makeText(this.activity.activity, "您必須先登入FB，才能分享", Toast.LENGTH_LONG).show();
		} else if (state == SessionState.OPENED_TOKEN_UPDATED) {
			// postPhoto sets POST_PHOTO before it asks for publish permission, so the upload is
			// retried here once the grant updates the token.
			if (this.activity.shareStep == ShareStep.POST_PHOTO) {
				this.activity.postPhoto();
			}
		}
	}
}

/*
 * Starts the Facebook photo upload when the share button is clicked; postPhoto handles the
 * permission checks and errors.
 */
package com.drameto.activity;

import android.view.View;

final class PostPhotoListener implements View.OnClickListener {
	final ShareToFacebookActivity activity;

	PostPhotoListener(final ShareToFacebookActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.postPhoto();
	}
}

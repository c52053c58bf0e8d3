/*
 * Closes the Facebook share screen when the exit button is clicked; an upload already sent is not
 * cancelled.
 */
package com.drameto.activity;

import android.view.View;

final class ShareExitListener implements View.OnClickListener {
	final ShareToFacebookActivity activity;

	ShareExitListener(final ShareToFacebookActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.finish();
	}
}

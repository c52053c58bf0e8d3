/*
 * Closes the screenshot screen when the exit button is clicked and leaves the file untouched.
 */
package com.drameto.activity;

import android.view.View;

final class ExitScreenshotListener implements View.OnClickListener {
	final ScreenShotActivity activity;

	ExitScreenshotListener(final ScreenShotActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.finish();
	}
}

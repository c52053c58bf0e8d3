/*
 * Deletes the screenshot shown by ScreenShotActivity when its delete button is clicked, and
 * reports the outcome with a toast.
 */
package com.drameto.activity;

import android.view.View;
import android.widget.Toast;

import java.io.File;

final class DeleteScreenshotListener implements View.OnClickListener {
	final ScreenShotActivity screenshotActivity;

	DeleteScreenshotListener(final ScreenShotActivity screenshotActivity) {
		this.screenshotActivity = screenshotActivity;
	}

	@Override
	public final void onClick(final View v) {
		final File file = new File(this.screenshotActivity.filePath);
		// If the file is already missing, nothing happens: there is no toast and the screen stays
		// open. Only a successful delete closes the activity.
		if (file.exists()) {
			if (file.delete()) {
				Toast.makeText(this.screenshotActivity.activity, "已經刪除螢幕截圖 : " + this.screenshotActivity.filePath, Toast.LENGTH_LONG).show();
				this.screenshotActivity.activity.finish();
			} else {
				Toast.makeText(this.screenshotActivity.activity, "刪除失敗!", Toast.LENGTH_LONG).show();
			}

		}
	}
}

/*
 * Offers the screenshot to other apps through a system chooser. It sends the file as a stream, a
 * subject naming the app, and a text that ends with the app's store link.
 */
package com.drameto.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drameto.resources.StringIds;
import com.drameto.util.AppInfo;

final class ShareScreenshotListener implements View.OnClickListener {
	final ScreenShotActivity screenshotActivity;

	ShareScreenshotListener(final ScreenShotActivity screenshotActivity) {
		this.screenshotActivity = screenshotActivity;
	}

	@Override
	public final void onClick(final View v) {

		final String productName = this.screenshotActivity.activity.getString(StringIds.app_name);
		final Uri uri = Uri.parse("file://" + this.screenshotActivity.filePath);
		final String subject = productName + "的螢幕截圖";
		final String text = "這是在 " + productName + " 所抓下來的螢幕截圖。  \n\n " + AppInfo.getStoreUrl(this.screenshotActivity, true);
		final Intent sendIntent = new Intent(Intent.ACTION_SEND);
		// The MIME type is always image/png, whatever the file's real format.
		sendIntent.setType("image/png");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		sendIntent.putExtra(Intent.EXTRA_TEXT, text);
		sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
		this.screenshotActivity.activity.startActivity(Intent.createChooser(sendIntent, "Choose"));
	}
}

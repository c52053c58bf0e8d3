/*
 * Handles a dialog button by opening a second dialog that shows the bundled about.html page in a
 * WebView, whichever button was pressed.
 */
package com.drameto.TaiwanZipCode;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;

final class AboutDialogListener implements DialogInterface.OnClickListener
{
	final TaiwanZipCode activity;

	AboutDialogListener(
		TaiwanZipCode activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(
		DialogInterface dialog,
		int which)
	{
		WebView webView = new WebView(this.activity.activity);
		webView.loadUrl("file:///android_asset/about.html");
		
		// Not cancelable, so back or a touch outside leaves it open. Only the OK button, handled
		// by RetryClickListener, closes it.
		new AlertDialog.Builder(this.activity.activity)
				.setView(webView)
				.setCancelable(false)
        		.setPositiveButton("OK", new RetryClickListener(this))
        		.show();
	}
}

/*
 * Neutral-button handler for the JavaScript confirm dialog; cancelling the held result makes the
 * page's confirm() call return false.
 */
package com.drameto.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsCancelClickListener implements DialogInterface.OnClickListener {
	final PopWebChromeClient chromeClient;
	final JsResult result;
	
    JsCancelClickListener(PopWebChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
    public final void onClick(DialogInterface dialog, int which) {
    	result.cancel();
    }
}

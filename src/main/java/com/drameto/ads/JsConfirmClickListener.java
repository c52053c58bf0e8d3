/*
 * Positive-button handler for the JavaScript confirm dialog; confirming the held result makes the
 * page's confirm() call return true.
 */
package com.drameto.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmClickListener implements DialogInterface.OnClickListener {
	final PopWebChromeClient chromeClient;
	final JsResult result;
	
    JsConfirmClickListener(PopWebChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
    public final void onClick(DialogInterface dialog, int which) {
    	result.confirm();
    }
}

/*
 * Handles cancellation of the confirm dialog by cancelling the held result, so the page's script
 * is not left waiting for an answer.
 */
package com.drameto.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsCancelListener implements DialogInterface.OnCancelListener {
    final PopWebChromeClient chromeClient;
    final JsResult result;

    JsCancelListener(PopWebChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
    public final void onCancel(DialogInterface dialog) {
    	result.cancel();
    }
}

/*
 * Neutral-button handler for the JavaScript prompt dialog; cancelling the held result makes the
 * page's prompt() call return null instead of any typed text.
 */
package com.drameto.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class JsPromptCancelClickListener implements DialogInterface.OnClickListener {
	final PopWebChromeClient chromeClient ;
	final JsPromptResult result;
	
    JsPromptCancelClickListener(PopWebChromeClient chromeClient, JsPromptResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
    public final void onClick(DialogInterface dialog, int which) {
    	result.cancel();
    }
}

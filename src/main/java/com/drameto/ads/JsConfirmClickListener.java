package com.drameto.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * OK button of a confirm dialog. It makes the page's confirm() return true.
 */
final class JsConfirmClickListener implements DialogInterface.OnClickListener {
	final PopWebChromeClient chromeClient;
	final JsResult result;
	
    JsConfirmClickListener(PopWebChromeClient chrome, JsResult res) {
		chromeClient = chrome;
		result = res;
	}

	@Override
    public final void onClick(DialogInterface dialog, int which) {
    	result.confirm();
    }
}

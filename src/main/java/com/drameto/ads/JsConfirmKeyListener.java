/*
 * Key listener for the confirm dialog; returning true consumes every key, Back included, so only
 * the buttons answer it.
 */
package com.drameto.ads;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class JsConfirmKeyListener implements DialogInterface.OnKeyListener {
    final PopWebChromeClient chromeClient;

    JsConfirmKeyListener(PopWebChromeClient chromeClient) {
		this.chromeClient = chromeClient;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return true;
	}
}

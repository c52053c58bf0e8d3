package com.drameto.ads;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes Back while the prompt dialog is shown, so it cannot dismiss it; other keys reach the
 * input field.
 */
final class JsPromptKeyListener implements DialogInterface.OnKeyListener {
    final PopWebChromeClient chromeClient;

    JsPromptKeyListener(PopWebChromeClient chromeClient) {
		this.chromeClient = chromeClient;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK;
	}
}

package com.drameto.ads;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes Back while the prompt dialog is shown, so it cannot dismiss it; other keys reach the
 * input field.
 */
final class JsPromptKeyListener implements DialogInterface.OnKeyListener {
    final PopWebChromeClient chromeClient;

    JsPromptKeyListener(PopWebChromeClient client) {
		chromeClient = client;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		String s = "keyCode=="+keyCode+"event=" + event;		
		return keyCode == KeyEvent.KEYCODE_BACK;
	}
}

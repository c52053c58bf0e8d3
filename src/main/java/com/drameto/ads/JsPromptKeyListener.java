package com.drameto.ads;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes every key while the prompt dialog is shown, so Back cannot dismiss it.
 */
final class JsPromptKeyListener implements DialogInterface.OnKeyListener {
    final PopWebChromeClient chromeClient;

    JsPromptKeyListener(PopWebChromeClient client) {
		chromeClient = client;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		String s = "keyCode=="+keyCode+"event=" + event;		
		return true;
	}
}

/*
 * Key listener for the JavaScript alert dialog; returning true consumes every key, Back included,
 * so no key reaches or dismisses the dialog.
 */
package com.drameto.ads;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class AlertKeyListener implements DialogInterface.OnKeyListener {
    final PopWebChromeClient popChrome;

    AlertKeyListener(PopWebChromeClient popChrome) {
		this.popChrome = popChrome;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return true;
	}
}

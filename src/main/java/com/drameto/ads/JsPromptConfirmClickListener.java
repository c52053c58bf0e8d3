/*
 * Positive-button handler for the JavaScript prompt dialog; it reads the field at click time, so
 * prompt() returns what was typed, or an empty string if the field was cleared.
 */
package com.drameto.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class JsPromptConfirmClickListener implements DialogInterface.OnClickListener {
	final PopWebChromeClient chromeClient;
	final JsPromptResult result;
	final EditText input;
	
    JsPromptConfirmClickListener(PopWebChromeClient chromeClient, JsPromptResult result, EditText input) {
		this.chromeClient = chromeClient;
		this.result = result;
		this.input = input;
	}

	@Override
    public final void onClick(DialogInterface dialog, int which) {
    	result.confirm(input.getText().toString());
    }
}

/*
 * Dialog button handler that runs the database copy again for the listener's activity and then
 * closes the dialog.
 */
package com.drameto.TaiwanZipCode;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {

	final AboutDialogListener parent;

	RetryClickListener(AboutDialogListener listener) {
		parent = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		TaiwanZipCode.initDatabase(parent.activity);
		dialog.dismiss();
	}

}

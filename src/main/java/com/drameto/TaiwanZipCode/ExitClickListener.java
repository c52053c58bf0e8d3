/*
 * Dialog button handler that only finishes the owning activity.
 */
package com.drameto.TaiwanZipCode;

import android.content.DialogInterface;

/**
 * No-licence dialog: leaves the app.
 */
final class ExitClickListener implements DialogInterface.OnClickListener {
	final TaiwanZipCode owner;

	ExitClickListener(TaiwanZipCode owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.finish();
	}
}

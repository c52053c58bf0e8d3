/*
 * Dialog button handler that closes the screen by calling finish on the activity held in the
 * activity field, whichever button was pressed.
 */
package com.drameto.TaiwanZipCode;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener
{
	final TaiwanZipCode activity;

	FinishOnClickListener(
		TaiwanZipCode activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(
		DialogInterface dialog,
		int which)
	{
		this.activity.activity.finish();
	}
}

/*
 * Alert-dialog button listener: a click just dismisses the dialog, and onClick never uses the
 * stored owner.
 */
package com.alteto.bridge;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener
{
	final JsCommandHandler owner;
	
	DialogDismissListener(JsCommandHandler owner)
	{
		this.owner=owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}

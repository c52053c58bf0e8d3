package com.drameto.TaiwanZipCode;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.drameto.util.AppInfo;

/**
 * No-licence dialog: opens the store page of the Pro edition.
 */
final class BuyProClickListener implements DialogInterface.OnClickListener {
	final TaiwanZipCode owner;

	BuyProClickListener(TaiwanZipCode owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppInfo.getStoreUrl(owner, false))));
		// Finishing after launching the store means the unlicensed screen is not there when the
		// user comes back.
		owner.finish();
	}
}

package com.drameto.TaiwanZipCode;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * No-licence dialog: opens the store page of the free edition, whose package name is the Pro
 * one without "Pro".
 */
final class DownloadFreeClickListener implements DialogInterface.OnClickListener {
	final TaiwanZipCode owner;

	DownloadFreeClickListener(TaiwanZipCode owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The "$" anchors the match, so only a trailing "Pro" is removed: com.x.AppPro becomes
		// com.x.App, and a name without the suffix is left unchanged.
		String freePackage = owner.getPackageName().replaceAll("Pro$", "");
		owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + freePackage)));
		owner.finish();
	}
}

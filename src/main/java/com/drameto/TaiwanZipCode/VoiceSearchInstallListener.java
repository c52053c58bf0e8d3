/*
 * Dialog button handler that opens the market details page for the voice-search package. The
 * install prompt uses it when voice search is asked for without that package installed.
 */
package com.drameto.TaiwanZipCode;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class VoiceSearchInstallListener implements DialogInterface.OnClickListener {

	final TaiwanZipCode owner;

	VoiceSearchInstallListener(TaiwanZipCode taiwanZipCode) {
		owner = taiwanZipCode;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse("market://details?id=" + "com.google.android.voicesearch");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		owner.startActivity(intent);
	}

}

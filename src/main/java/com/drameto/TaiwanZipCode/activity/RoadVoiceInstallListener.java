/*
 * Acts as the positive button of RoadActivity's voice search install prompt. It ignores which
 * button index arrives and opens the market details page for the voice search package through an
 * ACTION_VIEW intent.
 */
package com.drameto.TaiwanZipCode.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the Google Voice Search page in the market.
 */
final class RoadVoiceInstallListener implements DialogInterface.OnClickListener
{
    final RoadActivity activity;

    RoadVoiceInstallListener(RoadActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		Uri uri = Uri.parse("market://details?id=com.google.android.voicesearch");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
		
	}
}

/*
 * Close-button handler that finishes the pop-up ad activity it was created with.
 */
package com.drameto.ads;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final PopAdsActivity activity;

    CloseClickListener(PopAdsActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onClick(View v) {
    	activity.activityRef.finish();
    }
}

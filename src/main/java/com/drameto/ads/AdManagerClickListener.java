/*
 * Click listener bound to one AdManager; its onClick returns without acting on the view.
 */
package com.drameto.ads;

import android.view.View;

final class AdManagerClickListener implements View.OnClickListener {
    final AdManager adManager;

    AdManagerClickListener(AdManager adManager) {
		this.adManager = adManager;
	}

	@Override
    public final void onClick(View v) {

    }
}

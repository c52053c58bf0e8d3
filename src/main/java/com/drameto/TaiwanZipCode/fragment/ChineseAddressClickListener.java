/*
 * Click handler for the Chinese address view: it records a "show" analytics event and opens the
 * given quick-action menu anchored at the clicked view.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;

import com.drameto.analytics.AnalyticsHelper;

final class ChineseAddressClickListener implements View.OnClickListener {
	
	final ScoopFragment fragment;
	final net.londatiga.android.QuickAction menu;

	ChineseAddressClickListener(ScoopFragment fragment, net.londatiga.android.QuickAction menu) {
		this.fragment = fragment;
		this.menu = menu;
	}

	@Override
	public final void onClick(View v) {
		AnalyticsHelper.trackEvent("/Scoop", "show", "QuickAction_Chinese", 0L);
		menu.show(v);
	}

}

/*
 * Chains the quick-action hints. When the first showcase on the Chinese address is hidden, it
 * shows a second one on the English address with the same ConfigOptions. Dismissal of the second
 * one is handed to ScoopShowcaseDismissListener.
 */
package com.drameto.TaiwanZipCode.fragment;

import com.github.drabedor.showcaseview.ShowcaseView;
import com.drameto.util.PrefsStore;

final class ScoopShowcaseListener implements com.github.drabedor.showcaseview.OnShowcaseEventListener {
	final ScoopFragment fragment;
	final com.github.drabedor.showcaseview.ConfigOptions options;

	ScoopShowcaseListener(ScoopFragment fragment,
			com.github.drabedor.showcaseview.ConfigOptions options) {
		this.fragment = fragment;
		this.options = options;
	}

	@Override
	public final void onShowcaseViewHide() {        					
		
		// Without an English address view there is no second step, so the flag is stored right
		// away.
		if (fragment.englishAddressText == null) {
			
			PrefsStore.putBoolean2(fragment.activity, "showcase_Scoop_QuickAction", true);
		} else {
			fragment.showcaseView = ShowcaseView.insertShowcaseView(fragment.englishAddressText, fragment.activity, "快速選單", "點選英文地址也會跳出快速選單喔。", options);
			if (fragment.showcaseView != null) {
				fragment.showcaseView.setOnShowcaseEventListener(new ScoopShowcaseDismissListener(this));        						
			}					
		}
	}
}

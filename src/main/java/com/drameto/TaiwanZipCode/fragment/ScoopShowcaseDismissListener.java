/*
 * Closes the second showcase step. When the English address hint is hidden, it clears the
 * fragment's showcaseView and stores the flag, so onResume no longer starts the tour.
 */
package com.drameto.TaiwanZipCode.fragment;

import com.drameto.util.PrefsStore;

final class ScoopShowcaseDismissListener implements com.github.drabedor.showcaseview.OnShowcaseEventListener {
	final ScoopShowcaseListener parent;

	ScoopShowcaseDismissListener(ScoopShowcaseListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onShowcaseViewHide() {        						
		parent.fragment.showcaseView = null;
		PrefsStore.putBoolean2(parent.fragment.activity, "showcase_Scoop_QuickAction", true);
	}
}

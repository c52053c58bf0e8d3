/*
 * Listener for the main-screen showcase. When the showcase hides, it clears the activity's
 * showcaseView reference and records showcase_mainscreen as true in preferences.
 */
package com.drameto.TaiwanZipCode;

import com.drameto.util.PrefsStore;

/**
 * Ends the main-screen tour: drops the showcase and stores its flag so it never shows again.
 */
final class SearchShowcaseStep implements com.github.drabedor.showcaseview.OnShowcaseEventListener {
	final TaiwanZipCode activity;
	final com.github.drabedor.showcaseview.ConfigOptions config;

	SearchShowcaseStep(TaiwanZipCode activity, com.github.drabedor.showcaseview.ConfigOptions config) {
		this.activity = activity;
		this.config = config;
	}

	@Override
	public void onShowcaseViewHide() {
		// Cleared so the activity stops holding the overlay, which has already been taken off the
		// window.
		activity.showcaseView = null;
		PrefsStore.putBoolean2(activity, "showcase_mainscreen", true);
	}
}

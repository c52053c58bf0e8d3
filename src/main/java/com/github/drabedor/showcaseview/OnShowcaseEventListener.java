package com.github.drabedor.showcaseview;

/**
 * Listener of a showcase, set with ShowcaseView.setOnShowcaseEventListener.
 */
public interface OnShowcaseEventListener {
	/** Called once, after the showcase has been hidden and taken off the screen. */
	void onShowcaseViewHide();
}

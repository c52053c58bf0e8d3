/*
 * Persists the ad-unlock answer in default preferences and mirrors it into AppConfig.adUnlocked.
 * Once the answer is true, it also hides the ad container on the owning screen.
 */
package com.drameto.TaiwanZipCode;

import com.drameto.util.PrefsStore;

/**
 * Keeps the ad-unlock answer under "AUK" and hides the main screen's ads once it is unlocked.
 */
final class AdUnlockStateListener implements AdUnlockListener {
	final TaiwanZipCode owner;

	AdUnlockStateListener(TaiwanZipCode owner) {
		this.owner = owner;
	}

	@Override
	public void onUnlockChecked(boolean unlocked) {
		PrefsStore.putBoolean2(owner, "AUK", unlocked);
		AppConfig.adUnlocked = unlocked;
		// A false answer stores false but does not show hidden ads again.
		if (unlocked) {
			AppUtils.setAdsVisible(owner, false);
		}
	}
}

/*
 * Receives the yes-or-no result of the ad-unlock ownership check.
 */
package com.drameto.TaiwanZipCode;

/**
 * Told by LicenseHelper whether the ad-unlock purchase is owned.
 */
public interface AdUnlockListener {
	void onUnlockChecked(boolean unlocked);
}

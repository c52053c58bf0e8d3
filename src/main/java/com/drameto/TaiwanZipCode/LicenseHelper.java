/*
 * Static entry point for the free build's ad-unlock license check. It keeps the caller's listener
 * and a billing helper built from the public-key resource, and starts its setup with
 * LicenseCheckCallback.
 */
package com.drameto.TaiwanZipCode;

import android.app.Activity;

import com.drameto.billing.BillingHelper;
import com.drameto.billing.InventoryListener;

public final class LicenseHelper {
	static BillingHelper licenseChecker;
	static AdUnlockListener listener = null;
	static String foreverText;

	static InventoryListener defaultHandler = new LicenseVerifyListener();

	/**
	 * Forwards the unlock result only if checkLicense has registered a listener; until then the
	 * result is dropped.
	 */
	static void notifyListener(boolean unlocked) {
		if (listener != null) {
			listener.onUnlockChecked(unlocked);
		}
	}

	public static void checkLicense(Activity activity, AdUnlockListener l) {
		// Each call replaces the previous listener and billing helper, so only the latest caller
		// is notified.
		listener = l;
		foreverText = activity.getResources().getString(StringRes.adunlock_forever);
		licenseChecker = new BillingHelper(activity, activity.getResources().getString(StringRes.ApplicationLicensePublicKey_Free));
		licenseChecker.startSetup(new LicenseCheckCallback());
	}

}

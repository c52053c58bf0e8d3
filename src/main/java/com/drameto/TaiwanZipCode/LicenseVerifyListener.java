/*
 * Second step of the ad-unlock check. After a successful inventory query, it passes whether the
 * product is owned to LicenseHelper.notifyListener.
 */
package com.drameto.TaiwanZipCode;

import com.drameto.billing.BillingResult;
import com.drameto.billing.Inventory;
import com.drameto.billing.InventoryListener;

/**
 * Tells LicenseHelper's listener whether the ad-unlock product is owned.
 */
final class LicenseVerifyListener implements InventoryListener {
	@Override
	public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
		// If the query fails, nothing is reported, so the unlock listener is not called.
		if (result.isSuccess()) {
			LicenseHelper.notifyListener(inventory.hasPurchase(LicenseHelper.foreverText));
		}
	}
}

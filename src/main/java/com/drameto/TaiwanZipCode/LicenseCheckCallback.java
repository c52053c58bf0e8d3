/*
 * First step of the ad-unlock check. After billing setup succeeds, it queries the inventory for
 * the single product named by LicenseHelper.foreverText. LicenseHelper.defaultHandler receives the
 * answer.
 */
package com.drameto.TaiwanZipCode;

import com.drameto.billing.BillingResult;
import com.drameto.billing.LicenseCheckListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Once billing is set up, asks the inventory for the ad-unlock product; LicenseVerifyListener
 * takes the answer.
 */
final class LicenseCheckCallback implements LicenseCheckListener {
	@Override
	public void onSetupFinished(BillingResult result) {
		// If setup fails, the check ends silently and no listener is told.
		if (result.isSuccess()) {
			List<String> skus = new ArrayList<String>();
			skus.add(LicenseHelper.foreverText);
			LicenseHelper.licenseChecker.queryInventoryAsync(true, skus, LicenseHelper.defaultHandler);
		}
	}
}

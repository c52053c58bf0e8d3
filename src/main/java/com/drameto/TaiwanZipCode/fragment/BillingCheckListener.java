/*
 * Reacts to the end of billing setup for AdUnlockFragment. On failure it hides the loading view
 * and shows the purchase layout with a message that in-app billing is unavailable. On success it
 * hands over to AdUnlockFragment.queryInventory.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;

import com.drameto.billing.BillingResult;
import com.drameto.billing.LicenseCheckListener;

final class BillingCheckListener implements LicenseCheckListener {
	final AdUnlockFragment fragment;

	BillingCheckListener(AdUnlockFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSetupFinished(BillingResult result) {
		if (result.isFailure()) {
			fragment.purchaseButton.setVisibility(View.VISIBLE);
			fragment.loadingLayout.setVisibility(View.GONE);
			fragment.purchaseLayout.setVisibility(View.VISIBLE);
			fragment.purchaseTitle.setText("無法使用InAppBiling");
			fragment.purchaseDescription.setText("您的裝置無法使用 Google Play 的 In-App-Biling 功能，請檢查網路是否被關閉，無法連線到 Google Play ，或是您的裝置沒有安裝 Google Play。");
		} else {
			AdUnlockFragment.queryInventory(fragment);
		}
	}
}

/*
 * Setup callback for billing on the donation screen. A failed setup hides the progress bar and
 * explains that billing is unavailable. A successful setup starts the inventory query, whose
 * result goes to the inventory listener.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;

import com.drameto.billing.BillingResult;
import com.drameto.billing.LicenseCheckListener;

final class DonateSetupListener implements LicenseCheckListener {
    final DonateFragment fragment;
    
    DonateSetupListener(DonateFragment donateFragment) {
        fragment = donateFragment;
    }

    @Override
    public final void onSetupFinished(BillingResult result) {
        if (result.isFailure()) {
            // failed
            fragment.progressBar.setVisibility(View.GONE);
            fragment.loadingText.setText("您的裝置無法使用 Google Play 的 In-App-Biling 功能，請檢查網路是否關閉，無法連線到 Google Play ，或是您的裝置沒有安裝 Google Play。");
            // Returning here keeps the inventory query from running on a failed setup.
            return;
        }
        DonateFragment.queryInventory(fragment);
    }
}

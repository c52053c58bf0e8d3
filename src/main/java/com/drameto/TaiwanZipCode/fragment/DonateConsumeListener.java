/*
 * Consume callback for donations already owned when the inventory is loaded. It reacts to neither
 * outcome, so these background consumes stay silent to the user.
 */
package com.drameto.TaiwanZipCode.fragment;

import com.drameto.billing.BillingResult;
import com.drameto.billing.ConsumeListener;
import com.drameto.billing.Purchase;

final class DonateConsumeListener implements ConsumeListener {
    final DonateInventoryListener parent;
    
    DonateConsumeListener(DonateInventoryListener donateInventoryListener) {
        parent = donateInventoryListener;
    }

    @Override
    public final void onConsumeFinished(Purchase purchase, BillingResult result) {
        String verifyMessage = "Consumption finished. Purchase: " + purchase + ", result: " + result;
        
        result.isSuccess();
    }
}

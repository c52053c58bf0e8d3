/*
 * Purchase-button handler for ad removal. It starts the purchase flow on the owning fragment, then
 * logs a page view whose path ends with the product's "title, price" label.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;

import com.drameto.analytics.AnalyticsHelper;

final class AdUnlockProductClickListener implements View.OnClickListener {
    final AdUnlockInventoryListener parent;
    final String label;
    
    AdUnlockProductClickListener(AdUnlockInventoryListener adUnlockInventoryListener, String label) {
        parent = adUnlockInventoryListener;
        this.label = label;
    }

    @Override
    public final void onClick(View v) {
        AdUnlockFragment.launchPurchase(parent.fragment);
        AnalyticsHelper.trackPageView("/解除廣告/" + label);
    }
}

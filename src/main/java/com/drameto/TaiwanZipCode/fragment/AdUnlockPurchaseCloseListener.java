/*
 * Click handler for the OK button shown after an ad-unlock purchase attempt; it finishes the
 * fragment's activity.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;

final class AdUnlockPurchaseCloseListener implements View.OnClickListener {
    final AdUnlockPurchaseListener parent;
    
    AdUnlockPurchaseCloseListener(AdUnlockPurchaseListener adUnlockPurchaseListener) {
        parent = adUnlockPurchaseListener;
    }

    @Override
    public final void onClick(View v) {
        parent.fragment.activity.finish();
    }
}

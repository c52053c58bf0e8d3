/*
 * Click handler that finishes the activity of the ad-unlock fragment, reached through the owning
 * inventory listener.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;

final class AdUnlockCloseClickListener implements View.OnClickListener {
    final AdUnlockInventoryListener parent;
    
    AdUnlockCloseClickListener(AdUnlockInventoryListener adUnlockInventoryListener) {
        parent = adUnlockInventoryListener;
    }

    @Override
    public final void onClick(View v) {
        parent.fragment.activity.finish();
    }
}

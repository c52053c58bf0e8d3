/*
 * Consume callback used after a donation purchase. On a successful consume it shows a thank-you
 * dialog built from the view_donate_thanks layout, or a plain text dialog when that inflation
 * returns null.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.billing.BillingResult;
import com.drameto.billing.ConsumeListener;
import com.drameto.billing.Purchase;
import com.drameto.util.AppInfo;

final class DonateConsumeDialogListener implements ConsumeListener {
    final DonateFragment fragment;
    
    DonateConsumeDialogListener(DonateFragment donateFragment) {
        fragment = donateFragment;
    }

    @Override
    public final void onConsumeFinished(Purchase purchase, BillingResult result) {
        String verifyMessage = "Consumption finished. Purchase: " + purchase + ", result: " + result;
        
        // A failed consume shows nothing.
        if (result.isSuccess()) {
            View dialogView = fragment.activity.getLayoutInflater().inflate(LayoutRes.view_donate_thanks, null);
            if (dialogView != null) {
                // A null listener on the positive button means OK only dismisses the dialog.
                new AlertDialog.Builder(fragment.activity).setView(dialogView).setPositiveButton("OK", null).show();
            } else {
                AppInfo.showDialog(fragment.activity, "感謝", "\n\n感謝贊助。\n\n", "OK");
            }
        }
    }
}

/*
 * Receives the outcome of the ad-unlock purchase flow and updates the purchase screen. Any result
 * other than the ignored -1005 failure shows the layouts and an OK button that closes the
 * activity. A failure shows the billing message and response code. A success for
 * fragment.productId shows a grant message with the formatted time, sets AppConfig.adUnlocked, and
 * reports a transaction when the inventory listener stored product details.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;

import com.drameto.TaiwanZipCode.AppConfig;
import com.drameto.TaiwanZipCode.AppUtils;
import com.drameto.analytics.AnalyticsHelper;
import com.drameto.billing.BillingResult;
import com.drameto.billing.Purchase;
import com.drameto.billing.PurchaseListener;

import java.util.Calendar;

final class AdUnlockPurchaseListener implements PurchaseListener {
    final AdUnlockFragment fragment;
    
    AdUnlockPurchaseListener(AdUnlockFragment adUnlockFragment) {
        fragment = adUnlockFragment;
    }

    @Override
    public final void onPurchaseFinished(BillingResult result, Purchase purchase) {
        // a failure with response -1005 is ignored
        if (result.isFailure() && result.getResponse() == -1005) {
        } else {
            fragment.purchaseButton.setVisibility(View.VISIBLE);
            fragment.loadingLayout.setVisibility(View.GONE);
            fragment.purchaseLayout.setVisibility(View.VISIBLE);
            
            fragment.purchaseButton.setVisibility(View.VISIBLE);
            fragment.purchaseButton.setText("OK");
            // The same close action is attached for both failure and success, so the button always
            // ends the activity after a finished purchase.
            fragment.purchaseButton.setOnClickListener(new AdUnlockPurchaseCloseListener(this));
        
            if (result.isFailure()) {
                String message = "Error purchasing: " + result;
                fragment.purchaseDescription.setText("取得授權發生錯誤。\n\n" + result.getMessage() + "\n\n" + result.getResponse());
        
            } else {
                String message = purchase.getSku() + ", " + purchase.getPurchaseTime();
                // Only a purchase whose SKU matches the fragment's product unlocks. Any other SKU
                // leaves the description unchanged.
                if (purchase.getSku().equals(fragment.productId)) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(purchase.getPurchaseTime());
                    // Month is zero-based in Calendar, hence the +1. The fields are zero-padded,
                    // so 9:07:03 prints as 09:07:03.
                    String purchase_time = String.format("授權時間 : %04d/%02d/%02d %02d:%02d:%02d", //
                        calendar.get(Calendar.YEAR), //
                        (calendar.get(Calendar.MONTH) + 1), //
                        calendar.get(Calendar.DAY_OF_MONTH), //
                        calendar.get(Calendar.HOUR_OF_DAY), //
                        calendar.get(Calendar.MINUTE), //
                        calendar.get(Calendar.SECOND));
                    
                    fragment.purchaseDescription.setText("恭喜您取得授權。解除橫幅廣告功能將會生效。\n\nExampleDev敬上\n\n" + purchase_time);
                    AppConfig.adUnlocked = true;
                    // inventoryResult is only filled when the inventory query found the product
                    // unowned. If it is null, the unlock still applies but no transaction is
                    // tracked.
                    if (fragment.inventoryResult != null) {
                        String sku = fragment.inventoryResult.getSku();
                        String productName = fragment.inventoryResult.getTitle();
                        String currencyCode = fragment.inventoryResult.getType();
                        
                        // The price text from the product details is reduced to a number by
                        // AppUtils.parseFirstNumber. The call below passes that number twice and
                        // the SKU twice, with zero for both 0.0 arguments and a quantity of 1.
                        double price = AppUtils.parseFirstNumber(fragment.inventoryResult.getPrice());
                        AnalyticsHelper.trackTransaction(sku, price, currencyCode, 0.0, 0.0, sku, "解除廣告", productName, price, 1L);
                    }
                }
            }
        }
    }
}

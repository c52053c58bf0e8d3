/*
 * Receives the outcome of a donation purchase. The ignored -1005 failure does nothing. Other
 * failures show a long toast with the billing message and the purchase state, if any. A success
 * reports a transaction when details were stored by the click handler, and then consumes the
 * purchase through DonateFragment.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.widget.Toast;

import com.drameto.TaiwanZipCode.AppUtils;
import com.drameto.analytics.AnalyticsHelper;
import com.drameto.billing.BillingResult;
import com.drameto.billing.Purchase;
import com.drameto.billing.PurchaseListener;

final class DonatePurchaseListener implements PurchaseListener {
    final DonateFragment fragment;
    
    DonatePurchaseListener(DonateFragment donateFragment) {
        fragment = donateFragment;
    }

    @Override
    public final void onPurchaseFinished(BillingResult result, Purchase purchase) {
        String message = null;
        
        // a failure with response -1005 is ignored
        if (result.isFailure() && result.getResponse() == -1005) {
        } else if (result.isFailure()) {
            // failed
            String purchaseState = purchase == null ? "" : String.valueOf(purchase.getPurchaseState());
            message = "Error purchasing, Message : " + result.getMessage() + " purchase state:" + purchaseState;
            Toast.makeText(fragment.activity, "In-App-Billing purchasing error!\n\nMessage :" + result.getMessage() + " purchase state:" + purchaseState, Toast.LENGTH_LONG).show();
        } else if (result.isSuccess()) {
            message = purchase.getSku() + ", " + purchase.getPurchaseTime();
            
            // Analytics are skipped when no SKU details were stored, but the consume below still
            // runs.
            if (fragment.inventoryResult != null) {
                String sku = fragment.inventoryResult.getSku();
                String productName = fragment.inventoryResult.getTitle();
                String currencyCode = fragment.inventoryResult.getType();
                
                // The price text is reduced to a number by AppUtils.parseFirstNumber, and that
                // number is passed as both price arguments with quantity 1.
                double price = AppUtils.parseFirstNumber(fragment.inventoryResult.getPrice());
                message = "price : " + price;
                AnalyticsHelper.trackTransaction(sku, price, currencyCode, 0.0, 0.0, sku, "我要贊助", productName, price, 1L);
            }
            
            DonateFragment.consumePurchase(fragment, purchase);
        }
    }
}

/*
 * Handles the inventory query for the donation screen. On failure it shows the billing message in
 * the loading text. On success it builds a list of "title, price" labels for every donation id
 * that has SKU details and shows that list with a click handler. It then consumes each donation
 * already owned so it can be bought again. If no donation id has details, the loading text reports
 * that no billing data exists.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.ArrayAdapter;

import com.drameto.TaiwanZipCode.ArrayRes;
import com.drameto.billing.BillingResult;
import com.drameto.billing.Inventory;
import com.drameto.billing.InventoryListener;
import com.drameto.billing.Purchase;
import com.drameto.billing.SkuDetails;

import java.util.ArrayList;

final class DonateInventoryListener implements InventoryListener {
    final DonateFragment fragment;
    
    DonateInventoryListener(DonateFragment donateFragment) {
        fragment = donateFragment;
    }
    
    @Override
    public final void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
        if (result.isFailure()) {
            // failed
            fragment.progressBar.setVisibility(View.GONE);
            fragment.loadingText.setText("載入 In-App-Biling 資料時發生錯誤。\n\nMessage:" + result.getMessage() + "\n\nResponse:" + result.getResponse());
        } else {
            // Donation SKUs come from a resource array. The same array is later handed to the
            // click handler, which maps list positions back to SKUs.
            final String[] ids = fragment.getResources().getStringArray(ArrayRes.donate_ids);
            
            ArrayList<String> arrayList = new ArrayList<String>();
            String id;
            SkuDetails skuDetails;
            for (int i = 0; i < ids.length; i++) {
                id = ids[i];
                
                String verifyMessage = " id : " + id;
                
                // Ids without SKU details are skipped, so they get no row in the list.
                skuDetails = inventory.getSkuDetails(id);
                if (skuDetails != null) {
                    verifyMessage = "getSku : " + skuDetails.getSku();
                    verifyMessage = "getDescription : " + skuDetails.getDescription();
                    verifyMessage = "getTitle : " + skuDetails.getTitle();
                    verifyMessage = "getType : " + skuDetails.getType();
                    verifyMessage = "getPrice : " + skuDetails.getPrice();
                    
                    // A label such as "title, price" is both the row text and, through the click
                    // handler, the analytics page label.
                    String price = skuDetails.getTitle() + ", " + skuDetails.getPrice();
                    if (price != null) {
                        arrayList.add(price);
                    }
                }
            }
            
            // The list, its click handler and the consumes below are only set up when at least one
            // product has details.
            if (arrayList.size() > 0) {
                String[] array = arrayList.toArray(new String[arrayList.size()]);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(fragment.activity, android.R.layout.simple_list_item_1, array);
                fragment.donateList.setAdapter(adapter);
                
                fragment.loadingLayout.setVisibility(View.GONE);
                fragment.donateLayout.setVisibility(View.VISIBLE);
                
                fragment.donateList.setOnItemClickListener(new DonateItemClickListener(this, ids, adapter, inventory));
                
                // consume any owned donation so it can be bought again
                for (int i = 0; i < ids.length; i++) {
                    id = ids[i];
                    Purchase purchase = inventory.getPurchase(id);
                    if (purchase != null) {
                        String verifyMessage = "getSku : " + purchase.getSku();
                        verifyMessage = "getDeveloperPayload : " + purchase.getDeveloperPayload();
                        verifyMessage = "getOrderId : " + purchase.getOrderId();
                        verifyMessage = "getOriginalJson : " + purchase.getOriginalJson();
                        verifyMessage = "getPackageName : " + purchase.getPackageName();
                        verifyMessage = "getSignature : " + purchase.getSignature();
                        verifyMessage = "getToken : " + purchase.getToken();
                        
                        verifyMessage = "getPurchaseState : " + purchase.getPurchaseState();
                        verifyMessage = "getPurchaseTime : " + purchase.getPurchaseTime();
                        
                        // Each owned donation is consumed with the silent DonateConsumeListener,
                        // unlike the thank-you dialog used after a fresh purchase.
                        fragment.billingHelper.consumeAsync(purchase, new DonateConsumeListener(this));
                    }
                }
            } else {
                // An empty list means no id had details, so the loading view stays with an
                // explanatory message.
                fragment.progressBar.setVisibility(View.GONE);
                fragment.loadingText.setText("沒有 In-App-Biling 資料。\n\nMessage:" + result.getMessage() + "\n\nResponse:" + result.getResponse());
            }
        }
    }
}

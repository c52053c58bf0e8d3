/*
 * Click handler for the donation list. It logs the clicked label, stores that SKU's details on the
 * fragment, and starts the purchase for the SKU at the same index in the donation id array.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.drameto.analytics.AnalyticsHelper;
import com.drameto.billing.Inventory;

final class DonateItemClickListener implements AdapterView.OnItemClickListener {
    final DonateInventoryListener parent;

    final String[] skus;
    final ArrayAdapter adapter;
    final Inventory inventory;

    DonateItemClickListener(DonateInventoryListener donateInventoryListener, String[] donateIds, ArrayAdapter listAdapter, Inventory productInventory) {
        parent = donateInventoryListener;
        skus = donateIds;
        adapter = listAdapter;
        inventory = productInventory;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions outside the id array are ignored, so the sku lookup below cannot go out of
        // bounds.
        if (position >= 0 && position < skus.length) {
            AnalyticsHelper.trackPageView("/我要贊助/" + (String) adapter.getItem(position));
            
            String sku = skus[position];
            // Stored so DonatePurchaseListener can report the transaction with this SKU's title
            // and price. It is null if the inventory has no details for the SKU.
            parent.fragment.inventoryResult = inventory.getSkuDetails(sku);
            DonateFragment.launchPurchase(parent.fragment, sku);
        }
    }
}

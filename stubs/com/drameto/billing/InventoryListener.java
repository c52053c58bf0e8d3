/* Stand-in for the Google Play in-app billing inventory listener. The inventory is null when the
 * query failed. */
package com.drameto.billing;

public interface InventoryListener {
	void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}

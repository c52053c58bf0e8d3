/* Stand-in for the Google Play in-app billing purchase listener. The purchase is null when the
 * purchase failed. */
package com.drameto.billing;

public interface PurchaseListener {
	void onPurchaseFinished(BillingResult result, Purchase purchase);
}

/* Stand-in for the Google Play in-app billing consume listener. */
package com.drameto.billing;

public interface ConsumeListener {
	void onConsumeFinished(Purchase purchase, BillingResult result);
}

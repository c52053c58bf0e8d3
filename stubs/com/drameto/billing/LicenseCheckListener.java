/* Stand-in for the Google Play in-app billing setup listener: told once whether billing can be used. */
package com.drameto.billing;

public interface LicenseCheckListener {
	void onSetupFinished(BillingResult result);
}

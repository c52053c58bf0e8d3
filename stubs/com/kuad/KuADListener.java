/* Stand-in for the KuAd SDK's banner listener: told when a banner arrives or when none does. */
package com.kuad;

public interface KuADListener {

	/** A banner arrived. */
	void onReceiveAd(String message);

	/** No banner arrived; the message says why. */
	void onFailedReceiveAd(String message);
}

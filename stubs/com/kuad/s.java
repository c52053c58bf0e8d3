/* Stand-in for the KuAd SDK's banner listener: told when a banner arrives or when none does. */
package com.kuad;

public interface s {

	/** A banner arrived. */
	void a(String message);

	/** No banner arrived; the message says why. */
	void b(String message);
}

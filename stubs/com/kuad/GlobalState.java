/* Stand-in for the KuAd SDK's global switches: the flags the channel views read and set. */
package com.kuad;

public final class GlobalState {

	/** Debug logging of the SDK; off. */
	public static boolean debugLog = false;

	/** Set once a channel view has started loading its channels. */
	public static boolean mmcEnabled = false;
}

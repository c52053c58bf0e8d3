/* Stand-in for the Hodo ad SDK's request limit: at most AdSettings.maxRequestNum page loads within
 * any AdSettings.maxTime seconds. */
package com.alteto;

import com.alteto.util.AdSettings;

import java.util.LinkedList;

final class RequestLimiter {

	/** Times (ms) of the loads allowed within the last maxTime seconds, oldest first. */
	private static final LinkedList<Long> loads = new LinkedList<Long>();

	static synchronized boolean allowRequest() {
		long now = System.currentTimeMillis();
		while (!loads.isEmpty() && now - loads.getFirst() >= AdSettings.maxTime * 1000L) {
			loads.removeFirst();
		}
		if (loads.size() >= AdSettings.maxRequestNum) {
			return false;
		}
		loads.addLast(now);
		return true;
	}
}

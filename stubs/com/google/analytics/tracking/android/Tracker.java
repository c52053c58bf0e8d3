/* Stand-in for the Google Analytics (v2) tracker: each view, event and transaction is kept as a
 * line of text in memory, in the order tracked. Nothing is sent. */
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public final class Tracker {
	private final List<String> hits = new ArrayList<String>();

	/** A screen view. */
	public void sendView(String screenName) {
		hits.add("view " + screenName);
	}

	/** An event; value may be null. */
	public void sendEvent(String category, String action, String label, Long value) {
		hits.add("event " + category + " / " + action + " / " + label + " / " + value);
	}

	/** A transaction, followed by one hit per item. */
	public void sendTransaction(Transaction transaction) {
		hits.add(transaction.toString());
		for (Transaction.Item item : transaction.items) {
			hits.add(item.toString());
		}
	}

	/** Test-only: the hits kept so far; nothing in the app reads them. */
	public List<String> getHits() {
		return hits;
	}
}

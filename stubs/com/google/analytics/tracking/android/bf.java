/* Stand-in for the Google Analytics (v2) tracker: each view, event and transaction is kept as a
 * line of text in memory, in the order tracked. Nothing is sent. */
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public final class bf {
	private final List<String> hits = new ArrayList<String>();

	/** A screen view. */
	public void a(String screenName) {
		hits.add("view " + screenName);
	}

	/** An event; value may be null. */
	public void a(String category, String action, String label, Long value) {
		hits.add("event " + category + " / " + action + " / " + label + " / " + value);
	}

	/** A transaction, followed by one hit per item. */
	public void a(bi transaction) {
		hits.add(transaction.toString());
		for (bi.Item item : transaction.items) {
			hits.add(item.toString());
		}
	}

	/** Test-only: the hits kept so far; nothing in the app reads them. */
	public List<String> getHits() {
		return hits;
	}
}

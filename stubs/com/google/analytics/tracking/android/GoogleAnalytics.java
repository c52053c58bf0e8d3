/* Stand-in for the Google Analytics (v2) entry point: hands out one in-memory tracker per property
 * id. Nothing is ever sent. */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class GoogleAnalytics {
	private static GoogleAnalytics instance;

	private final Map<String, Tracker> trackers = new HashMap<String, Tracker>();
	/* Whether the SDK logs what it does; there is nothing to log here. */
	private boolean debug;

	public static GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	/** The tracker for this property id; the same one on every call. */
	public Tracker getTracker(String trackingId) {
		Tracker tracker = trackers.get(trackingId);
		if (tracker == null) {
			tracker = new Tracker();
			trackers.put(trackingId, tracker);
		}
		return tracker;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}
}

/* Stand-in for the Google Analytics (v2) entry point: hands out one in-memory tracker per property
 * id. Nothing is ever sent. */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class aj {
	private static aj instance;

	private final Map<String, bf> trackers = new HashMap<String, bf>();
	/* Whether hits may be dispatched; there is no network here, so none ever is. */
	private boolean dispatchable;

	public static aj a(Context context) {
		if (instance == null) {
			instance = new aj();
		}
		return instance;
	}

	/** The tracker for this property id; the same one on every call. */
	public bf a(String trackingId) {
		bf tracker = trackers.get(trackingId);
		if (tracker == null) {
			tracker = new bf();
			trackers.put(trackingId, tracker);
		}
		return tracker;
	}

	public void a(boolean dispatchable) {
		this.dispatchable = dispatchable;
	}
}

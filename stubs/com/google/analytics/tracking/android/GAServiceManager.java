/* Stand-in for the Google Analytics (v2) service manager that dispatches kept hits. There is no
 * network here: dispatching sends nothing and the hits stay with their tracker. */
package com.google.analytics.tracking.android;

public final class GAServiceManager {
	private static GAServiceManager instance;

	/* Seconds between automatic dispatches; nothing is dispatched here. */
	private int dispatchPeriod;

	public static GAServiceManager getInstance() {
		if (instance == null) {
			instance = new GAServiceManager();
		}
		return instance;
	}

	public void setDispatchPeriod(int dispatchPeriodInSeconds) {
		dispatchPeriod = dispatchPeriodInSeconds;
	}

	/** Dispatch: nothing can be sent, so nothing leaves the trackers. */
	public void dispatch() {
	}
}

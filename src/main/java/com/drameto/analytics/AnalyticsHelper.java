/*
 * Wraps Google Analytics tracking in static methods that share one tracker. startTracking must run
 * first; until it sets the tracker, every tracking call silently does nothing. Page views and
 * transactions are dispatched at once, while events wait for the periodic dispatch.
 */
package com.drameto.analytics;

import android.app.Activity;

import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.google.analytics.tracking.android.Transaction;

public final class AnalyticsHelper {


	private static GoogleAnalytics trackerManager = null;

	private static Tracker tracker = null;

	public static void startTracking(final Activity context, final String webPropertyId, final boolean debug) {
		trackerManager = GoogleAnalytics.getInstance(context);

		if (trackerManager != null) {
			tracker = trackerManager.getTracker(webPropertyId);
			if (tracker != null) {
				trackerManager.setDebug(debug);
				// Queued hits are sent every 30 seconds, which is the only dispatch that events
				// get.
				GAServiceManager.getInstance().setDispatchPeriod(30);
			}
		}

	}

	public static void trackPageView(final String pageName) {
		// Null, empty or whitespace-only page names are dropped.
		if ((tracker != null) && (pageName != null) && (pageName.trim().length() != 0)) {
			tracker.sendView(pageName);
			GAServiceManager.getInstance().dispatch();
		}
	}

	public static void trackEvent(final String category, final String action, final String label, final Long value) {
		// Category, action and label are required; value may be null.
		if ((tracker != null) && (category != null) && (action != null) && (label != null)) {
			tracker.sendEvent(category, action, label, value);
		}
	}

	/**
	 * Sends a transaction with exactly one item. Amounts in currency units become micros by
	 * multiplying by a million and truncating, so a price of 2.5 is sent as 2500000 and fractions
	 * of a micro are lost.
	 */
	public static void trackTransaction(final String orderId, final double orderTotalPrice, final String affiliation, final double shipping, final double tax, final String productId, final String category,
			final String productName, final double productPrice, final long productQuantity) {

		// Without a tracker the whole transaction is discarded; a sent transaction is dispatched
		// at once instead of waiting for the 30-second cycle.
		if (tracker != null) {
			// Transaction Tracking
			final Transaction transaction = new Transaction.Builder(orderId, (long) (orderTotalPrice * 1e6)).setAffiliation(affiliation).setTotalTaxInMicros((long) (tax * 1e6)).setShippingCostInMicros((long) (shipping * 1e6)).build();

			// Item tracking products
			transaction.addItem(new Transaction.Item.Builder(productId, productName, (long) (productPrice * 1e6), productQuantity).setProductCategory(category).build());

			// Tracker transaction
			tracker.sendTransaction(transaction);

			// Dispatch
			GAServiceManager.getInstance().dispatch();
		}

	}
}

package com.drameto.analytics;

import android.app.Activity;

import com.google.analytics.tracking.android.aj;
import com.google.analytics.tracking.android.bf;
import com.google.analytics.tracking.android.bi;
import com.google.analytics.tracking.android.bj;
import com.google.analytics.tracking.android.bl;
import com.google.analytics.tracking.android.q;

/**
 * Static state shared by every caller. All track methods do nothing until startTracking has
 * produced a non-null tracker.
 */
public final class AnalyticsHelper {


	private static String logTag = "GA";

	private static aj trackerManager = null;

	private static bf tracker = null;

	public static void startTracking(final Activity context, final String webPropertyId, final boolean isDispatchable) {
		final String tag = logTag;
		final String message = "start : " + webPropertyId;
		trackerManager = aj.a(context);

		// Either lookup may yield null; tracker then stays null and later calls are skipped.
		if (trackerManager != null) {
			tracker = trackerManager.a(webPropertyId);
			if (tracker != null) {
				trackerManager.a(isDispatchable);
				q.a().a(30);
			}
		}

	}

	public static void trackPageView(final String pageName) {
		// Null, empty or whitespace-only names such as "  " are dropped.
		if ((tracker != null) && (pageName != null) && (pageName.trim().length() != 0)) {
			tracker.a(pageName);
			final String tag = logTag;
			q.a().c();
		}
	}

	public static void trackEvent(final String category, final String action, final String opt_label, final Long opt_value) {
		// Category, action and label are required; opt_value may be null.
		if ((tracker != null) && (category != null) && (action != null) && (opt_label != null)) {
			tracker.a(category, action, opt_label, opt_value);
		}
	}

	/**
	 * Amounts are sent as micro-units, truncated to long: 12.5 becomes 12500000.
	 */
	public static void trackTransaction(final String orderId, final double orderTotalPrice, final String affiliation, final double shipping, final double tax, final String productId, final String category,
			final String productName, final double productPrice, final long productQuantity) {

		if (tracker != null) {
			final String tag = logTag;
			final String message = " trackTransaction : " + orderId + " orderTotalPrice:" + orderTotalPrice;
			// Transaction Tracking
			final bi transaction = new bj(orderId, (long) (orderTotalPrice * 1e6)).a(affiliation).a((long) (tax * 1e6)).b((long) (shipping * 1e6)).a();

			// Item tracking products
			transaction.a(new bl(productId, productName, (long) (productPrice * 1e6), productQuantity).a(category).a());

			// Tracker transaction
			tracker.a(transaction);

			// Dispatch
			q.a().c();
		}

	}
}

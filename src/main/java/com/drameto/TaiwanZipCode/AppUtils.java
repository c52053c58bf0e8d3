/*
 * Static helpers: one toggles an activity's ad container, the other pulls the first numeric value
 * out of a formatted price string.
 */
package com.drameto.TaiwanZipCode;

import android.app.Activity;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppUtils {
	/**
	 * Digits with an optional decimal part and no sign, so a leading minus is not part of the
	 * match.
	 */
	private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

	/**
	 * Shows or hides the AdBannerFragment's container, where the screen has one.
	 */
	public static void setAdsVisible(Activity activity, boolean visible) {
		View ads = activity.findViewById(ViewIds.layout_ads_fragment);
		if (ads != null) {
			ads.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * The first number in a price text such as "NT$1,050.00", group commas aside; 0 when there is none.
	 */
	public static double parseFirstNumber(String price) {
		// Commas are dropped first so "1,050.00" becomes "1050.00" and matches as 1050.0 instead
		// of stopping at 1. A null price throws NullPointerException.
		Matcher matcher = NUMBER.matcher(price.replace(",", ""));
		return matcher.find() ? Double.parseDouble(matcher.group()) : 0;
	}
}

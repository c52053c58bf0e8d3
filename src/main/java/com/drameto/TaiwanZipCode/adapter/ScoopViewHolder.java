/*
 * Caches the five-digit zip code and delivery-range text views of one row.
 */
package com.drameto.TaiwanZipCode.adapter;

import android.widget.TextView;

public final class ScoopViewHolder {

	TextView zipCode;
	TextView scoop;

}

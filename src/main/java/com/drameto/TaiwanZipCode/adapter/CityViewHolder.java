/*
 * Caches the city and English text views of one inflated row.
 */
package com.drameto.TaiwanZipCode.adapter;

import android.widget.TextView;

public final class CityViewHolder {

	TextView city;
	TextView english;

}

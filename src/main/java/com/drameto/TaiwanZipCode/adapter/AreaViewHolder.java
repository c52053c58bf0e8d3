/*
 * Caches the zip code, area and English text views of one inflated row.
 */
package com.drameto.TaiwanZipCode.adapter;

import android.widget.TextView;

public final class AreaViewHolder {

	TextView zipCode;
	TextView area, english;

}

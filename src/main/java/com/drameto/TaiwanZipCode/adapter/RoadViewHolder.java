/*
 * Caches the city, area, road and English text views of one row.
 */
package com.drameto.TaiwanZipCode.adapter;

import android.widget.TextView;

public final class RoadViewHolder {

	TextView city;
	TextView area, road, english;

}

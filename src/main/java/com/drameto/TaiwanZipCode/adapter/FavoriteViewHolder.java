/*
 * Caches the title, address and English text views of one inflated row.
 */
package com.drameto.TaiwanZipCode.adapter;

import android.widget.TextView;

public final class FavoriteViewHolder {

	TextView title;
	TextView address, english;

}

/*
 * Caches a sliding menu row's icon and title views. SlidingMenuAdapter keeps it as the row's tag
 * so a recycled row needs no new lookups.
 */
package com.drameto.TaiwanZipCode;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
    ImageView icon;
    TextView title;
}

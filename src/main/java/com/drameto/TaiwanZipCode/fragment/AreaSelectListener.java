/*
 * Callback through which the area list reports the city and area of a chosen row.
 */
package com.drameto.TaiwanZipCode.fragment;

public interface AreaSelectListener {
	public void onAreaSelected(String city, String area);
}

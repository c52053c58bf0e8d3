/*
 * Callback through which the city list reports the chosen city's name.
 */
package com.drameto.TaiwanZipCode.fragment;

public interface CitySelectListener {
	public void onCitySelected(String cityName);
}

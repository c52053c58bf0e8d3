/*
 * Receives city, area and road of a row clicked in the road list.
 */
package com.drameto.TaiwanZipCode.fragment;

/**
 * 當點選地址的時候的 Listener
 *
 */
public interface AddressSelectListener {
	void onAddressSelected(String city, String area, String road);
}

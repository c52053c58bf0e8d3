/*
 * Turns a click in the road list into a call to RoadFragment's AddressSelectListener with the
 * row's CITY, AREA and ROAD values. Nothing happens if no listener is set or the row is null.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class RoadItemClickListener implements AdapterView.OnItemClickListener {
	final RoadFragment fragment;

	RoadItemClickListener(RoadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// 根據點選的位置取得資料庫資料
		HashMap map = (HashMap) parent.getItemAtPosition(position);
		
		if (fragment.listener != null && map != null) {

			// String.valueOf turns a missing key into the text "null", which is passed on
			// unchanged.
			String city = String.valueOf(map.get("CITY"));
			String area = String.valueOf(map.get("AREA"));
			String road = String.valueOf(map.get("ROAD"));
			
			fragment.listener.onAddressSelected(city, area, road);
		}
	}
}

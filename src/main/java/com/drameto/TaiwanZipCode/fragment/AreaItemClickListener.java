/*
 * Item-click handler for the area list. It reads the clicked row's map and forwards its CITY and
 * AREA values to the fragment's listener.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class AreaItemClickListener implements AdapterView.OnItemClickListener {
	final AreaFragment fragment;
	
	AreaItemClickListener(AreaFragment areaFragment) {
		fragment = areaFragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		
		// Clicks are ignored entirely while no listener is set.
		if (fragment.listener != null) {
			@SuppressWarnings("unchecked")
			HashMap<String, Object> item = (HashMap<String, Object>) adapterView.getItemAtPosition(position);
	
			if (item == null)
				return;
	
			// String.valueOf turns a missing key into the text "null" rather than a null
			// reference.
			String city = String.valueOf(item.get("CITY"));
			String area = String.valueOf(item.get("AREA"));
	
			fragment.listener.onAreaSelected(city, area);
		}
	}
}

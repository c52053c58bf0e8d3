/*
 * Item-click handler for the city list. It forwards the clicked City's name to the fragment's
 * listener.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.drameto.TaiwanZipCode.adapter.City;

final class CityItemClickListener implements AdapterView.OnItemClickListener {
	final CityFragment fragment;
	
	CityItemClickListener(CityFragment cityFragment) {
		fragment = cityFragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
		// The cast runs before the listener check, so every row must be a City even when no
		// listener is set.
		City city = (City) parent.getItemAtPosition(position);

        if (fragment.listener != null) {
        	fragment.listener.onCitySelected(city.name);
        }
	}
}

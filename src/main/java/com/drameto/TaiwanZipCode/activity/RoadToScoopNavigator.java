/*
 * Turns a road selection into navigation: each onAddressSelected call starts ScoopActivity with
 * the city, area and road in the "City", "Area" and "Road" extras. ScoopActivity needs all three
 * before it titles the screen and searches.
 */
package com.drameto.TaiwanZipCode.activity;

import android.content.Intent;
import android.os.Bundle;

import com.drameto.TaiwanZipCode.fragment.AddressSelectListener;

/**
 * Opens the zip code details for the selected city, area and road.
 */
final class RoadToScoopNavigator implements AddressSelectListener
{
    final RoadActivity activity;

    RoadToScoopNavigator(RoadActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public final void onAddressSelected(String city, String area, String road)
    {
        Intent intent = new Intent();
        intent.setClass(activity, ScoopActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("City", city);
        bundle.putString("Area", area);
        bundle.putString("Road", road);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}

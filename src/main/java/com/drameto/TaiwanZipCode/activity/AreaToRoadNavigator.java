/*
 * Turns an area selection into navigation: each onAreaSelected call starts RoadActivity with the
 * city and area in the "City" and "Area" extras, which RoadActivity reads when no "Query" extra is
 * present.
 */
package com.drameto.TaiwanZipCode.activity;

import android.content.Intent;
import android.os.Bundle;

import com.drameto.TaiwanZipCode.fragment.AreaSelectListener;

/**
 * Opens the road list for the selected city and area.
 */
final class AreaToRoadNavigator implements AreaSelectListener
{
    final AreaActivity activity;

    AreaToRoadNavigator(AreaActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public final void onAreaSelected(String city, String area)
    {
        Intent intent = new Intent();
        intent.setClass(activity, RoadActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("City", city);
        bundle.putString("Area", area);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}

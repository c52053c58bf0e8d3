/*
 * Handles a city choice. It records the city on the activity, then shows its areas either in the
 * area fragment on the same screen or by starting AreaActivity with the city as an extra.
 */
package com.drameto.TaiwanZipCode;

import android.content.Intent;
import android.os.Bundle;

import com.drameto.TaiwanZipCode.activity.AreaActivity;
import com.drameto.TaiwanZipCode.fragment.CitySelectListener;
import com.drameto.analytics.AnalyticsHelper;

final class CityCallback implements CitySelectListener
{
	final TaiwanZipCode activity;

	CityCallback(
		TaiwanZipCode activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCitySelected(
		String city)
	{
		// A null city is ignored, and currentCity keeps its old value.
		if (city == null)
		{
			return;
		}

		this.activity.currentCity = city;
		// The in-place fragment is used only when it exists and sits in the current layout. Only
		// this branch logs a page view: city "A" is logged as "/A".
		if (this.activity.areaFragment != null && this.activity.areaFragment.isInLayout())
		{
			AnalyticsHelper.trackPageView("/" + city);
			this.activity.areaFragment.loadArea(city);
		}
		else
		{
			Intent intent = new Intent();
			intent.setClass(this.activity, AreaActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("City", city);
			intent.putExtras(bundle);
			this.activity.startActivity(intent);
		}
	}
}

/*
 * Turns an area picked in the area list into navigation by starting RoadActivity for that city and
 * area.
 */
package com.drameto.TaiwanZipCode;

import android.content.Intent;
import android.os.Bundle;

import com.drameto.TaiwanZipCode.activity.RoadActivity;
import com.drameto.TaiwanZipCode.fragment.AreaSelectListener;

final class AreaCallback implements AreaSelectListener
{
	final TaiwanZipCode activity;

	AreaCallback(
		TaiwanZipCode activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAreaSelected(
		String city,
		String area)
	{
		// The values travel as Bundle extras under the keys "City" and "Area". The receiving
		// activity has to read those exact keys.
		Intent intent = new Intent();
		intent.setClass(this.activity, RoadActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("City", city);
		bundle.putString("Area", area);
		intent.putExtras(bundle);
		this.activity.startActivity(intent);
	}
}

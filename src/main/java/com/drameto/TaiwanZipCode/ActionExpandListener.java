/*
 * Logs an analytics event each time the action bar search item expands or collapses, with path
 * "/", label "actionbar_search" and value 0.
 */
package com.drameto.TaiwanZipCode;

import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.MenuItem.OnActionExpandListener;
import com.drameto.analytics.AnalyticsHelper;

final class ActionExpandListener implements OnActionExpandListener
{
	final TaiwanZipCode activity;

	ActionExpandListener(
		TaiwanZipCode activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemActionExpand(
		MenuItem item)
	{
		AnalyticsHelper.trackEvent("/", "expand", "actionbar_search", 0L);
		// Returning true lets the search view open. False would keep it closed.
		return true;
	}

	@Override
	public boolean onMenuItemActionCollapse(
		MenuItem item)
	{
		AnalyticsHelper.trackEvent("/", "collapse", "actionbar_search", 0L);
		// True likewise lets the collapse go ahead, so each toggle is logged once.
		return true;
	}
}

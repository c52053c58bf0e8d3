/*
 * Logs each expand and collapse of the road filter under "/Road". On collapse it also resets the
 * list by calling filterRoads with null. Both callbacks return true, which lets the action view
 * expand and collapse.
 */
package com.drameto.TaiwanZipCode.activity;

import com.actionbarsherlock.view.MenuItem.OnActionExpandListener;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.fragment.RoadFragment;
import com.drameto.analytics.AnalyticsHelper;

/**
 * Clears the road filter when the filter view collapses.
 */
final class RoadFilterExpandListener implements OnActionExpandListener
{
    final RoadActivity activity;

    RoadFilterExpandListener(RoadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemActionExpand(com.actionbarsherlock.view.MenuItem item)
    {
        AnalyticsHelper.trackEvent("/Road", "expand", "actionbar_filter", 0L);
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(com.actionbarsherlock.view.MenuItem item)
    {
        AnalyticsHelper.trackEvent("/Road", "collapse", "actionbar_filter", 0L);

        // The fragment is looked up again on each collapse. isInLayout limits the reset to the
        // fragment declared in the activity's layout.
        RoadFragment fragment = (RoadFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.road_fragment); 

        if(fragment!=null && fragment.isInLayout()){                            	
            // Passing null to filterRoads is how the road list's filter gets reset when the view
            // closes.
            fragment.filterRoads(null);                                
        }

        return true;
    }
}

/*
 * Sends each change of the road filter text to the fragment's filterRoads and logs the event under
 * "/Road". Both steps are skipped when the fragment is missing or was not declared in the layout.
 * A submit changes nothing and returns true, marking it as handled.
 */
package com.drameto.TaiwanZipCode.activity;

import com.actionbarsherlock.widget.SearchView;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.fragment.RoadFragment;
import com.drameto.analytics.AnalyticsHelper;

/**
 * Filters the road list while the query text changes.
 */
final class RoadQueryListener implements SearchView.OnQueryTextListener
{
    final RoadActivity activity;

    RoadQueryListener(RoadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query)
    {
        if( query!=null && query.trim()!="" ){
                    
            if( query.trim().length()>0 ){
            }
        }        
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String query)
    {
        // The fragment is looked up on every text change, including the change made when a voice
        // result is set.
        RoadFragment fragment = (RoadFragment) this.activity.getSupportFragmentManager().findFragmentById(ViewIds.road_fragment); 
        
        if(fragment==null || !fragment.isInLayout()){                            	
        } else {
            fragment.filterRoads(query);                                
            AnalyticsHelper.trackEvent("/Road", "onQueryTextChange", "actionbar_filter", 0L);
        }

        // Returning false leaves the SearchView's own handling of the text change in place.
        return false;
    }
}

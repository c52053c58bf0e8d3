/*
 * Logs each expand and collapse of the favorites filter. On collapse it also resets the list by
 * passing null to filterFavorites. Both callbacks return true, which lets the action view expand
 * and collapse.
 */
package com.drameto.TaiwanZipCode.activity;

import com.actionbarsherlock.view.MenuItem.OnActionExpandListener;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.fragment.FavoriteFragment;
import com.drameto.analytics.AnalyticsHelper;

/**
 * Clears the favorite filter when the filter view collapses.
 */
final class FavoriteFilterExpandListener implements OnActionExpandListener
{
    final FavoriteActivity activity;

    FavoriteFilterExpandListener(FavoriteActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public final boolean onMenuItemActionExpand(com.actionbarsherlock.view.MenuItem item)
	{
        AnalyticsHelper.trackEvent("/Favorite", "expand", "actionbar_filter", 0L);
        return true;
	}

	@Override
	public final boolean onMenuItemActionCollapse(com.actionbarsherlock.view.MenuItem item)
	{
        AnalyticsHelper.trackEvent("/Favorite", "collapse", "actionbar_filter", 0L);

        // The fragment is looked up again on each collapse. isInLayout limits the reset to the
        // fragment declared in the activity's layout.
        FavoriteFragment fragment = (FavoriteFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.favorite_fragment); 

        if(fragment!=null && fragment.isInLayout()){                            	
            fragment.filterFavorites(null);                                
        }

        return true;
	}
}

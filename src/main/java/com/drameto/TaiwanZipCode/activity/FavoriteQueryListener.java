/*
 * Sends each change of the favorites filter text to the fragment's filterFavorites and logs it.
 * Both steps are skipped when the fragment is missing or was not declared in the layout. A submit
 * does nothing with the text and returns true, marking it as handled.
 */
package com.drameto.TaiwanZipCode.activity;

import com.actionbarsherlock.widget.SearchView;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.fragment.FavoriteFragment;
import com.drameto.analytics.AnalyticsHelper;

/**
 * Filters the favorite list while the query text changes.
 */
final class FavoriteQueryListener implements SearchView.OnQueryTextListener
{
    final FavoriteActivity activity;

	FavoriteQueryListener(FavoriteActivity activity)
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
	    // The fragment is looked up on every keystroke instead of being held in a field.
	    FavoriteFragment fragment = (FavoriteFragment) this.activity.getSupportFragmentManager().findFragmentById(ViewIds.favorite_fragment); 
	    
	    if(fragment==null || !fragment.isInLayout()){                            	
	    } else {
	        fragment.filterFavorites(query);                                
	        AnalyticsHelper.trackEvent("/Favorite", "onQueryTextChange", "actionbar_filter", 0L);
	    }

	    // Returning false leaves the SearchView's own handling of the text change in place.
	    return false;
	}
}

/*
 * Shows the favorites list with a filter in the action bar. onCreateOptionsMenu builds a
 * SearchView as a collapsible action view. Typing in it goes through FavoriteQueryListener to the
 * fragment's filterFavorites, and collapsing it goes through FavoriteFilterExpandListener, which
 * clears the filter. In onCreate, the fragment declared in the layout receives a
 * FavoriteFragmentListener.
 */
package com.drameto.TaiwanZipCode.activity;

import android.content.Context;
import android.os.Bundle;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.drameto.TaiwanZipCode.BaseSherlockFragmentActivity;
import com.drameto.TaiwanZipCode.DrawableIds;
import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.fragment.FavoriteFragment;
import com.drameto.analytics.AnalyticsHelper;

public class FavoriteActivity extends BaseSherlockFragmentActivity
{             
	private MenuItem filterMenuItem;

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{               
		// The action bar's themed context styles the SearchView to match the bar rather than the
		// window content.
		Context context = getSupportActionBar().getThemedContext();
		SearchView searchView = new SearchView(context);
		
		searchView.setQueryHint("過濾結果...");
		searchView.setOnQueryTextListener(new FavoriteQueryListener(this));

		filterMenuItem = menu.add("Filter");
		filterMenuItem.setIcon(DrawableIds.ic_action_filter)
		.setActionView(searchView)
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

		filterMenuItem.setOnActionExpandListener(new FavoriteFilterExpandListener(this));

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_favorite);

		// Show the Up button in the action bar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		FavoriteFragment fragment = (FavoriteFragment) getSupportFragmentManager().findFragmentById(ViewIds.favorite_fragment); 
		// There is no null check here: the layout must declare favorite_fragment, or onCreate
		// throws.
		fragment.setListener(new FavoriteFragmentListener(this));
		setTitle("我的最愛");

		// The page view is logged once per creation, so recreating the activity logs it again.
		AnalyticsHelper.trackPageView("/Favorite");
	}
}

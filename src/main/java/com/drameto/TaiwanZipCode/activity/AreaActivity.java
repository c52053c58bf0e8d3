/*
 * Lists the areas of the city passed in the "City" extra, and opens the road list for an area when
 * AreaToRoadNavigator receives a selection. The list lives in the fragment declared in the layout.
 * onSaveInstanceState stores it under "AREA_DATA", and onCreate restores it from there instead of
 * reloading the city. onOptionsItemSelected opens favorites for Menu.FIRST+1. For Menu.FIRST+2 it
 * starts speech recognition with request code 1 or, when the recognizer package is missing, asks
 * whether to open its market page.
 */
package com.drameto.TaiwanZipCode.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.drameto.TaiwanZipCode.BaseSherlockFragmentActivity;
import com.drameto.TaiwanZipCode.DrawableIds;
import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.fragment.AreaFragment;
import com.drameto.analytics.AnalyticsHelper;
import com.drameto.util.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaActivity extends BaseSherlockFragmentActivity 
{
	/**
	 * Looked up from the layout in onCreate and may be null; both onCreate and onSaveInstanceState
	 * check for that.
	 */
	private AreaFragment areaFragment;
	private MenuItem searchMenuItem;

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{                    	   	
		// onOptionsItemSelected matches id Menu.FIRST+1 to open FavoriteActivity;
		// SHOW_AS_ACTION_ALWAYS keeps the item as an icon on the bar.
		menu.add(Menu.NONE, Menu.FIRST+1, 0, "我的最愛")
		.setIcon(DrawableIds.menu_heart)
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS); 

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Starts as true, so the cases handled here report the item as consumed; only the default
		// case asks the base class.
		boolean result = true;

		switch( item.getItemId() )    	
		{

		case Menu.FIRST+1:
			openActivity(FavoriteActivity.class, null);
			break;
		case Menu.FIRST+2:

			// The recognizer package is checked before the intent is sent. When it is absent, a
			// dialog offers its market page through AreaVoiceInstallListener, and "No" just closes
			// the dialog.
			if( AppInfo.isPackageInstalled(this, "com.google.android.voicesearch") ){
				Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
				intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "鄉鎮區市過濾...");

				// Locale.TAIWAN asks the recognizer for Chinese as used in Taiwan, matching the
				// place names being filtered.
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, java.util.Locale.TAIWAN.toString() );

				// onActivityResult matches request code 1 to pick up the recognized text.
				startActivityForResult(intent, 1);
			}else{

				new AlertDialog.Builder(this)
				.setTitle("安裝 Voice Search ?")
				.setIcon(DrawableIds.abs__ic_voice_search)
				.setMessage("您的裝置必須安裝 Google Voice Search 才能使用語音搜尋功能。您是否要前往 Google Play 下載安裝呢？")
				.setPositiveButton("Yes", new AreaVoiceInstallListener(this))
				.setNegativeButton("No", null)
				.show();
			}

			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}                
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{	   
		String spokenText = null;
	   	
		// Only the first recognition result is used. It is written into the search view, when the
		// screen has one, and submitted, so it filters like typed text.
		if(requestCode==1 && resultCode==RESULT_OK) {
			ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			spokenText = results.get(0);
			if( spokenText != null && searchMenuItem != null){
				searchMenuItem.expandActionView();
				SearchView searchView = (SearchView) searchMenuItem.getActionView();
				searchView.setQuery(spokenText, true);
			}                              
		}

	}       

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);      
		
		setContentView(LayoutRes.activity_area);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The fragment exists only after setContentView. If the layout lacks it, nothing below
		// runs and the screen stays empty.
		areaFragment = (AreaFragment) getSupportFragmentManager().findFragmentById(ViewIds.area_fragment); 
		Bundle bundle = getIntent().getExtras(); 
		if( areaFragment != null ){
			// Picking an area sends the city and area to AreaToRoadNavigator, which starts
			// RoadActivity.
			areaFragment.setListener(new AreaToRoadNavigator(this));

			if( savedInstanceState!=null ) {
				// The cast matches what onSaveInstanceState stores, which is the fragment's list
				// of row maps.
				ArrayList<HashMap<String,Object>> adapterList = (ArrayList<HashMap<String,Object>>) savedInstanceState.getSerializable("AREA_DATA"); 
				if( adapterList!=null ) {
					areaFragment.setItems(adapterList);
					// Returning early keeps a restored list instead of reloading it, and it also
					// skips the page view and setTitle below.
					return;
				}
			} 
			if( bundle!=null ){
				String city = bundle.getString("City");
				if( city!=null ){
					// The page path is "/" followed by the city, so city X is logged as "/X".
					AnalyticsHelper.trackPageView("/"+city);
					areaFragment.loadArea(city);
					setTitle(city);
				}
			}          
		}
	} 

    protected void onSaveInstanceState(android.os.Bundle outState)
    {
        // Only a non-null list is stored. Otherwise onCreate finds no "AREA_DATA" and loads the
        // city from the extras again.
        if( this.areaFragment != null ){
            ArrayList<HashMap<String,Object>> adapterList = this.areaFragment.getItems(); 
            if( adapterList!=null ){
                outState.putSerializable("AREA_DATA", adapterList);
            }            
        }
        super.onSaveInstanceState(outState);
    }
	
	public void onConfigurationChanged(Configuration config)
	{
		super.onConfigurationChanged(config);
	}    

	protected void onRestoreInstanceState (Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
	}
}

/*
 * Lists roads either for a searched term or for one city and area, and opens the zip-code details
 * for a picked road through RoadToScoopNavigator. onCreate chooses the source. Saved state
 * restores the list and ad query. An ACTION_SEARCH intent or a "Query" extra runs a road search.
 * Otherwise the "City" and "Area" extras load that area's roads. A search term is kept in adQuery,
 * shown as a search ad unless AppConfig.adUnlocked is set, and saved so the ad comes back after
 * recreation. The action bar has a collapsible road filter and a favorites button.
 */
package com.drameto.TaiwanZipCode.activity;

import android.app.AlertDialog;
import android.content.Context;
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
import com.drameto.TaiwanZipCode.fragment.RoadFragment;
import com.drameto.analytics.AnalyticsHelper;
import com.drameto.ads.AdManager;
import com.drameto.util.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class RoadActivity extends BaseSherlockFragmentActivity 
{
	private RoadFragment roadFragment;
	/**
	 * Set in onCreateOptionsMenu. onActivityResult expands it without a null check, so the menu
	 * must exist before a voice result arrives.
	 */
	private MenuItem filterMenuItem;
    /**
     * Holds the last search term, or stays null after an area load. It decides whether a search ad
     * is shown and is saved under "ADQUERY".
     */
    private String adQuery = null;

	   
    @Override
   	public boolean onCreateOptionsMenu(Menu menu)
   	{             	
    	Context context = getSupportActionBar().getThemedContext();
    	SearchView searchView = new SearchView(context);

    	searchView.setQueryHint("過濾結果...");
    	searchView.setOnQueryTextListener(new RoadQueryListener(this));

		filterMenuItem = menu.add("Filter");
		// COLLAPSE_ACTION_VIEW lets the filter icon open into the SearchView;
		// RoadFilterExpandListener clears the filter when it closes.
		filterMenuItem.setIcon(DrawableIds.ic_action_filter)
		.setActionView(searchView)
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

		filterMenuItem.setOnActionExpandListener(new RoadFilterExpandListener(this));

		// onOptionsItemSelected matches id Menu.FIRST+1 to open FavoriteActivity.
		menu.add(Menu.NONE, Menu.FIRST+1, 0, "我的最愛")
		.setIcon(DrawableIds.menu_heart)
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS); 

		return super.onCreateOptionsMenu(menu);		
   	}   	

		@Override
		public boolean onOptionsItemSelected(MenuItem item)
		{
			// Starts as true, so handled items report as consumed; only the default case defers to
			// the base class.
			boolean result = true;

			switch( item.getItemId() )    	
			{
	
			case Menu.FIRST+1:
				openActivity(FavoriteActivity.class, null);
				break;		
			case Menu.FIRST+2:
	
				// The recognizer package is checked first. When it is missing, a dialog offers its
				// market page through RoadVoiceInstallListener instead.
				if( AppInfo.isPackageInstalled(this, "com.google.android.voicesearch") ){
					Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
	
					intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
					intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "道路過濾...");
	
					intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, java.util.Locale.TAIWAN.toString() );
	
					// onActivityResult matches request code 1 to read the recognized text.
					startActivityForResult(intent, 1);
				}else{
	
					new AlertDialog.Builder(this)
					.setTitle("安裝 Voice Search ?")
					.setIcon(DrawableIds.abs__ic_voice_search)
					.setMessage("您的裝置必須安裝 Google Voice Search 才能使用語音搜尋功能。您是否要前往 Google Play 下載安裝呢？")
					.setPositiveButton("Yes", new RoadVoiceInstallListener(this))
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
	   	
		// Request code 1 with RESULT_OK marks a finished voice search. The first result is set
		// into the expanded filter and submitted, so it filters the roads just like typed text.
		if(requestCode==1 && resultCode==RESULT_OK) {
			ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			spokenText = results.get(0);
			if( spokenText != null){
				filterMenuItem.expandActionView();
				SearchView searchView = (SearchView) filterMenuItem.getActionView();
				searchView.setQuery(spokenText, true);
			}                              
		}

	}   
		
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);             
        setContentView(LayoutRes.activity_road);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 初始化 Fragment
        roadFragment = (RoadFragment) getSupportFragmentManager().findFragmentById(ViewIds.road_fragment); 

        // 取得參數
        Bundle bundle = getIntent().getExtras();
        // This is the same Intent whose extras were read above. Its action separates a system
        // search from a navigation that came from AreaActivity.
        Intent intent = getIntent();

        // Without the layout's fragment, nothing loads and no ad is shown.
        if( roadFragment!=null ){

            // A picked road goes to RoadToScoopNavigator, which passes the city, area and road on
            // to ScoopActivity.
            roadFragment.setListener(new RoadToScoopNavigator(this));
            
            // 恢復參數
            if( savedInstanceState!=null ) {
            	
                // Restores the list stored by onSaveInstanceState. There is no early return, so
                // the saved ad query below is still handled.
                ArrayList<HashMap<String,Object>> adapterList = (ArrayList<HashMap<String,Object>>) savedInstanceState.getSerializable("ROAD_DATA"); 
           	    if( adapterList!=null ) {
                	    roadFragment.setItems(adapterList);
          	    } 
                
                // A saved ad query brings the search ad back with the same query, unless ads are unlocked.
                String savedAdQuery = savedInstanceState.getString("ADQUERY");
             	   
          	    if( savedAdQuery!= null ){
          	    	
          	    	adQuery = savedAdQuery;

          	    	if( !com.drameto.TaiwanZipCode.AppConfig.adUnlocked ){
        			AdManager adManager = new AdManager(this);
        			adManager.showSearchAd(ViewIds.adlayout, "YOUR_ADSENSE_CLIENT_ID", adQuery);
          	    	}
          	    }
            } else {
 
                // 設定參數                  
                if( android.content.Intent.ACTION_SEARCH.equals(intent.getAction()) ) {

                    // The search term is trimmed, so surrounding spaces do not reach the search,
                    // the title or the analytics path; " 中山 " becomes "中山".
                    String query = intent.getStringExtra(android.app.SearchManager.QUERY).trim();
            		
            		roadFragment.searchRoads(query);
            		setTitle(query);
            		// Recording the term here lets the ad block below show a search ad for it and
            		// lets onSaveInstanceState keep it.
            		adQuery = query;
            		// The term becomes part of the page path, so a search for "中山" is logged as
            		// "/Query/中山".
            		AnalyticsHelper.trackPageView("/Query/"+query);
            		  
                }else if( bundle!=null ) {
                		                
                    String query = bundle.getString("Query");
    				String city  = bundle.getString("City");
    				String area  = bundle.getString("Area");
    				
    				// 以 Query 為優先
    				if( query != null ){
    					query = query.trim();
    					roadFragment.searchRoads(query);
    					setTitle(query);
    					adQuery = query;
    				}else if( city!=null && area!=null ){
                		// An area load needs both extras and leaves adQuery null, so the search ad
                		// below is skipped; with only one extra, the list stays empty.
                		AnalyticsHelper.trackPageView("/"+city+"/"+area);
    					roadFragment.loadRoads(city, area);
    					setTitle(city + " " + area);
    				}
          		
                }
                                    
                // Search AD
                if( !com.drameto.TaiwanZipCode.AppConfig.adUnlocked ){
                    // Only the search paths set adQuery, so only searches show an ad; for example,
                    // an ACTION_SEARCH for "中山" shows an ad for "中山".
                    if( adQuery!=null ){
                        AdManager adManager = new AdManager(this);
                        adManager.showSearchAd(ViewIds.adlayout, "YOUR_ADSENSE_CLIENT_ID", adQuery);
                    }
                }                            
            }
        }
    }
    
    protected void onSaveInstanceState(android.os.Bundle outState)
    {
        // The list and the ad query are stored only while the fragment exists. A null value is
        // left out, and onCreate then treats its key as absent.
        if(roadFragment != null ){
            ArrayList<HashMap<String,Object>> adapterList = roadFragment.getItems(); 
            if(adapterList!=null){
                outState.putSerializable("ROAD_DATA", adapterList);
            }            
            if( adQuery!=null ){
            	outState.putString("ADQUERY", adQuery); 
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

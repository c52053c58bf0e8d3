/*
 * Shows the zip-code result for one address. onCreate reads the "City", "Area" and "Road" extras
 * sent by RoadToScoopNavigator, joins them with spaces for the title, and asks the layout's
 * fragment to search for that address. If any of the three is missing, neither the title nor the
 * search is set. The action bar offers only the favorites button, which opens FavoriteActivity.
 */
package com.drameto.TaiwanZipCode.activity;

import android.os.Bundle;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.drameto.TaiwanZipCode.BaseSherlockFragmentActivity;
import com.drameto.TaiwanZipCode.DrawableIds;
import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.fragment.ScoopFragment;

public class ScoopActivity extends BaseSherlockFragmentActivity 
{
    @Override
   	public boolean onCreateOptionsMenu(Menu menu)
   	{
		// onOptionsItemSelected matches id Menu.FIRST+1 to open FavoriteActivity.
		menu.add(Menu.NONE, Menu.FIRST+1, 0, "我的最愛")
		.setIcon(DrawableIds.menu_heart)
		.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS); 

		return super.onCreateOptionsMenu(menu);
   	}   	

		@Override
		public boolean onOptionsItemSelected(MenuItem item)
		{
			boolean result = true;

			switch( item.getItemId() )    	 		
			{
			case Menu.FIRST+1:
				openActivity(FavoriteActivity.class, null);
				result = true;
				break;
			default:
				// Any other item id goes to the base class, and its answer is returned.
				result = super.onOptionsItemSelected(item);
				break;
			}                
			return result;
		}
   
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_scoop);
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle bundle = getIntent().getExtras();
        if( bundle!=null ){
        	String city   = bundle.getString("City");
        	String area   = bundle.getString("Area");
        	String road   = bundle.getString("Road");
        	if( city!=null && area!=null && road!=null ){
                // Joins the parts with single spaces; 臺北市, 中正區 and 重慶南路一段 give "臺北市 中正區 重慶南路一段".
                setTitle(city + " " + area + " " + road);
                ScoopFragment fragment = (ScoopFragment) getSupportFragmentManager().findFragmentById(ViewIds.scoop_fragment); 
                if( fragment!=null ){
                    // The search runs only when the layout declares scoop_fragment. Otherwise the
                    // title is shown but no result loads.
                    fragment.search(city,area,road);
                }
        	}
       }
        
    }
}

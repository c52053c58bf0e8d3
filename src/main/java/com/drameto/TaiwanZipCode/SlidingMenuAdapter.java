/*
 * Supplies the rows of the sliding menu list. Titles come from a string array chosen by edition,
 * icons come from a fixed table, and each row is inflated once and then recycled through a
 * ViewHolder stored as the view's tag.
 */
package com.drameto.TaiwanZipCode;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class SlidingMenuAdapter extends BaseAdapter {

	
	/**
	 * 繪製選單的圖示
	 */
	static private final int[] icons = {DrawableIds.menu_about, DrawableIds.ic_action_star_0, DrawableIds.menu_email, DrawableIds.menu_share, DrawableIds.menu_moreapp, DrawableIds.menu_web, DrawableIds.ic_action_heart, DrawableIds.ic_action_lock_open};
	
	private Activity activity = null;
	private LayoutInflater inflater = null;
	/**
	 * Row labels. Their count sets getCount, and each position also indexes icons, so the array
	 * can hold at most eight entries.
	 */
	private String[] titles;

	public SlidingMenuAdapter(Activity activity) {
        this.activity = activity;
        
        // Pro and free builds read different string arrays, so the labels and the number of rows
        // can differ between editions.
        if (AppConfig.isPro) {
        	titles = this.activity.getResources().getStringArray(ArrayRes.about_menu_title_pro);
        } else {
        	titles = this.activity.getResources().getStringArray(ArrayRes.about_menu_title);
        }
        
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		// A position out of range returns null instead of throwing.
		if (position < 0 || position >= titles.length) {
			return null;
		}
		return this.titles[position];
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so row 3 has id 3.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row=convertView;
        ViewHolder holder;
        
        // A null convertView means there is no row to recycle: inflate one and cache its two child
        // views in a holder. Otherwise reuse the cached holder and skip findViewById.
        if(convertView==null){
        	holder = new ViewHolder();
        	row=inflater.inflate(LayoutRes.slidingmenu_row, null);
        	holder.icon = (ImageView)row.findViewById(ViewIds.slidingmenu_icon);
        	holder.title = (TextView)row.findViewById(ViewIds.slidingmenu_title);
            row.setTag(holder);
        }
        else 
            holder = (ViewHolder)row.getTag();
        
        // The position picks both icon and title. Position 6, for example, shows icons[6],
        // DrawableIds.ic_action_heart, beside titles[6].
        holder.icon.setImageResource(icons[position]);
        holder.title.setText(titles[position]);
		return row;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean isEnabled(int position) {
		// Every row can be clicked.
		return true;
	}

}

package com.drameto.TaiwanZipCode.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.database.FavoriteStore;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter over favorites read from FavoriteStore. items is what is shown and allItems is the full
 * set the filter searches.
 */
public final class FavoriteAdapter extends BaseAdapter implements Filterable {
	/*
	 * 定義物件
	 */
	ArrayList<HashMap<String, Object>> allItems; // 所有的列表項目
	ArrayList<HashMap<String, Object>> items; // 顯示出來的列表項目
	
	private Activity activity = null; // 母體的 Activity 容器
	private LayoutInflater inflater = null; // 畫面設定器
	
	/*
	 * 預設的建構 Method
	 */
	public FavoriteAdapter(Activity activity) {
		// A null activity skips both the inflater and the load, leaving items null and the count
		// at zero.
		if (activity != null) {
			this.activity = activity;
			inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// The store is closed right after reading, so every reload opens it again.
			FavoriteStore favoriteStore = new FavoriteStore(activity);
			this.items = favoriteStore.getFavorites();
			this.allItems = this.items; // 把所有的資料都記下來
			favoriteStore.close();
			// The toast shows for both a null result and an empty one.
			if (this.items == null || this.items.size() == 0) {
				Toast.makeText(activity,
						       "我的最愛，目前沒有任何資料",
						       Toast.LENGTH_LONG).show();
			}
		}
	}
	
	/**
	 * 取得過濾查詢用的物件
	 */
	@Override
	public Filter getFilter() {
		// Each call builds a new FavoriteFilter bound to this adapter.
		return new FavoriteFilter(this); // 直接由個別的實作類別取得
	}
	
	/**
	 * 重新載入我的最愛資料，再重頭來過
	 * @param activity 主要的 Activity
	 */
	public void reload(Activity activity) {
		if (activity != null) {
			FavoriteStore favoriteStore = new FavoriteStore(activity);
			// Replaces both lists, which drops any filter in effect until the filter is run again.
			this.items = favoriteStore.getFavorites();
			this.allItems = this.items; // 把所有的資料都記下來
			favoriteStore.close();
			
    		// The notification comes before the toast, so the list is already updated when an
    		// empty set is reported.
    		notifyDataSetChanged();
    		
			if (this.items == null || this.items.size() == 0) {
				Toast.makeText(activity,
						       "我的最愛，目前沒有任何資料",
						       Toast.LENGTH_LONG).show();
			}			
		}
	}

	/**
	 *  Get a View that displays the data at the specified position in the data set.
	 */
	@Override
	public View getView(int position,  
			            View convertView, 
			            ViewGroup parent) {
		// 取得該筆的資料
		final HashMap<String, Object> anItem = this.items.get(position);

		// 取得畫面相關資訊
		FavoriteViewHolder holder = null;
		// A recycled row keeps its FavoriteViewHolder in its tag, so the view lookups run once per
		// inflated row.
		if (convertView == null) {
			holder = new FavoriteViewHolder();
			convertView = inflater.inflate(LayoutRes.row_favorite, null);
			holder.title = (TextView) convertView.findViewById(ViewIds.title);
			holder.address = (TextView) convertView.findViewById(ViewIds.address);
			holder.english = (TextView) convertView.findViewById(ViewIds.english);
			convertView.setTag(holder);
		} else {
			holder = (FavoriteViewHolder) convertView.getTag();
		}

		// 設定每一個欄位的值
		holder.title.setText(String.valueOf(anItem.get("TITLE")));
		holder.address.setText(String.valueOf(anItem.get("ADDRESS")));
		holder.english.setText(String.valueOf(anItem.get("ENGLISH")));

		return convertView;
	}

	/**
	 *  Get the data item associated with the specified position in the data set.
	 */
	@Override
	public Object getItem(int position) {
		// An empty list gives null. Any other out-of-range position still throws from ArrayList.
		if (items == null || items.size() == 0) {
			return null;
		} else {
			return items.get(position); // 直接將該筆的資料列出來即可
		}
	}

	/**
	 *  Get the row id associated with the specified position in the list.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 *  Get the number of different view types.
	 */
	@Override
	public int getViewTypeCount() {
		return 1;
	}

	/**
	 *  Get the number of items in the data set represented by this Adapter.
	 */
	@Override
	public int getCount() {
		return (items == null) ? 0 : items.size();
	}

	/**
	 *  Every item in this adapter is enabled.
	 */
	@Override
	public boolean isEnabled(int position) {
		return true;
	}

}

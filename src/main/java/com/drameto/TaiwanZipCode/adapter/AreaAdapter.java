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

import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter for area rows. items is what is shown and allItems is the full set the filter searches;
 * both start as the same list.
 */
public final class AreaAdapter extends BaseAdapter implements Filterable {
	/*
	 * 定義物件
	 */
	private Activity activity = null; // 母體的 Activity 容器
	private LayoutInflater inflater = null; // 畫面設定器
	ArrayList<HashMap<String, Object>> allItems; // 所有的列表項目
	ArrayList<HashMap<String, Object>> items; // 顯示出來的列表項目
	
	/*
	 * 預設的建構 Method
	 */
	public AreaAdapter(Activity activity) {
		// A null activity leaves inflater null, so getView must not run on such an adapter.
		if (activity != null) {
			this.activity = activity;
			inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	}
	
	/**
	 * 取得過濾查詢用的物件
	 */
	@Override
	public Filter getFilter() {
		// Each call builds a new AreaFilter bound to this adapter.
		return new AreaFilter(this); // 直接由個別的實作類別取得
	}
	
	/**
	 * 設定列表項目
	 * @param anItems 列表
	 */
	public void setItems(ArrayList<HashMap<String, Object>> anItems) {
		// Both fields point to the same list. Filtering only replaces items, so allItems keeps the
		// full set.
		this.items = anItems;
		this.allItems = anItems;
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
		AreaViewHolder holder = null;
		// A recycled row keeps its AreaViewHolder in its tag, so the view lookups run once per
		// inflated row.
		if (convertView == null) {
			holder = new AreaViewHolder();
			convertView = inflater.inflate(LayoutRes.row_area, null);
			holder.zipCode = (TextView) convertView.findViewById(ViewIds.zipcode);
			holder.area = (TextView) convertView.findViewById(ViewIds.area);
			holder.english = (TextView) convertView.findViewById(ViewIds.english);
			convertView.setTag(holder);
		} else {
			holder = (AreaViewHolder) convertView.getTag();
		}

		// 設定每一個欄位的值
		holder.zipCode.setText(String.valueOf(anItem.get("ZIPCODE3")));
		holder.area.setText(String.valueOf(anItem.get("AREA")));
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
		// The position doubles as the id, so ids shift whenever filtering changes the rows.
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

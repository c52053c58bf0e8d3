package com.drameto.TaiwanZipCode.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;

import java.util.ArrayList;

/**
 * Adapter over the fixed city list built by CityList. It has no filter and no setter.
 */
public final class CityAdapter extends BaseAdapter {
	/*
	 * 定義物件
	 */
	private Activity activity = null; // 母體的 Activity 容器
	private LayoutInflater inflater = null; // 畫面設定器
	/**
	 * Filled once at construction. List order is the row order and the position used by getItem.
	 */
	private final ArrayList<City> cities = new CityList(this);	
	
	/*
	 * 預設的建構 Method
	 */
	public CityAdapter(Activity activity) {
		this.activity = activity;
		// Unlike the other adapters there is no null check here, so a null activity throws.
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 *  Get a View that displays the data at the specified position in the data set.
	 */
	@Override
	public View getView(int position,  
			            View convertView, 
			            ViewGroup parent) {
		// 取得該筆的資料
		final City city = cities.get(position);

		// 取得畫面相關資訊
		CityViewHolder holder = null;
		// A recycled row keeps its CityViewHolder in its tag, so the view lookups run once per
		// inflated row.
		if (convertView == null) {
			holder = new CityViewHolder();
			convertView = inflater.inflate(LayoutRes.row_city, null);
			holder.city = (TextView) convertView.findViewById(ViewIds.city);
			holder.english = (TextView) convertView.findViewById(ViewIds.english);
			convertView.setTag(holder);
		} else {
			holder = (CityViewHolder) convertView.getTag();
		}

		// 設定每一個欄位的值
		holder.city.setText(city.name);
		holder.english.setText(city.englishName);

		return convertView;
	}

	/**
	 *  Get the data item associated with the specified position in the data set.
	 */
	@Override
	public Object getItem(int position) {
		// An empty list gives null. Any other out-of-range position still throws from ArrayList.
		if (cities == null || cities.size() == 0) {
			return null;
		} else {
			return cities.get(position); // 直接將該筆的資料列出來即可
		}
	}

	/**
	 *  Get the row id associated with the specified position in the list.
	 */
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, which stays stable because the list never changes.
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
		return (cities == null) ? 0 : cities.size();
	}

	/**
	 *  Every item in this adapter is enabled.
	 */
	@Override
	public boolean isEnabled(int position) {
		return true;
	}

}

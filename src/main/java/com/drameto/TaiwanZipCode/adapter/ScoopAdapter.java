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
import com.drameto.TaiwanZipCode.database.ZipCodeDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter over the five-digit zip code rows for one city, area and road, filled by load.
 */
public final class ScoopAdapter extends BaseAdapter {
	/*
	 * 定義物件
	 */
	private ArrayList<HashMap<String, Object>> items; // 顯示出來的列表項目
	
	private String city, area, road; // 記錄目前的縣市、區域、街道資訊
	private Activity activity = null; // 母體的 Activity 容器
	private LayoutInflater inflater = null; // 畫面設定器
	
	/*
	 * 預設的建構 Method
	 */
	public ScoopAdapter(Activity activity) {
		// A null activity leaves inflater null and turns every load call into a no-op.
		if (activity != null) {
			this.activity = activity;
			inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	}

	/**
	 * 重頭載入
	 * @param aCity
	 * @param aArea
	 * @param aRoad
	 */
	public void load(String aCity, String aArea, String aRoad) {
		// No activity, or any null argument, leaves the previous query, rows and display
		// untouched.
		if (this.activity != null && aCity != null && aArea != null && aRoad != null) {
			this.city = aCity;
			this.area = aArea;
			this.road = aRoad;
			
			// The three fields keep the last accepted query and change only together with the
			// rows.
			this.items = ZipCodeDatabase.queryZip5ByRoad(activity, city, area, road);
			
			notifyDataSetChanged();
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
		ScoopViewHolder holder = null;
		// A recycled row keeps its ScoopViewHolder in its tag, so the view lookups run once per
		// inflated row.
		if (convertView == null) {
			holder = new ScoopViewHolder();
			convertView = inflater.inflate(LayoutRes.row_scoop, null);
			holder.zipCode = (TextView) convertView.findViewById(ViewIds.zipcode);
			holder.scoop = (TextView) convertView.findViewById(ViewIds.scoop);
			convertView.setTag(holder);
		} else {
			holder = (ScoopViewHolder) convertView.getTag();
		}

		// 設定每一個欄位的值
		holder.zipCode.setText(String.valueOf(anItem.get("ZIPCODE5")));
		holder.scoop.setText(String.valueOf(anItem.get("SCOOP")));

		return convertView;
	}

	/**
	 *  Get the data item associated with the specified position in the data set.
	 */
	@Override
	public Object getItem(int position) {
		// Follows getRow: null when there are no rows.
		return getRow(position);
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
		// Zero until the first accepted load.
		return (items == null) ? 0 : items.size();
	}

	/**
	 *  Every item in this adapter is enabled.
	 */
	@Override
	public boolean isEnabled(int position) {
		return true;
	}

   /**
    * 取得郵遞區號+投遞範圍的指定資料內容 
    * @param position
    * @return
    */
   public HashMap<String, Object> getRow(int position) {
		// An empty or unloaded list gives null. Any other out-of-range position still throws from
		// ArrayList.
		if (items == null || items.size() == 0) {
			return null;
		} else {
			return items.get(position); // 直接將該筆的資料列出來即可
		}
	}

}

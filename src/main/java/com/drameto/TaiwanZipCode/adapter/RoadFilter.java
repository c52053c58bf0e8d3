/*
 * Narrows a RoadAdapter's list to rows whose city, area, road or English name contain the typed
 * text. performFiltering always scans the adapter's full allItems list, so each query starts from
 * every road rather than the last result; publishResults then replaces the adapter's displayed
 * items with the matches and redraws. Under the Android Filter contract the scan runs on a worker
 * thread and the publish step on the UI thread.
 */
package com.drameto.TaiwanZipCode.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.HashMap;

final class RoadFilter extends Filter {
	/*
	 * 定義物件
	 */
	final RoadAdapter owner;

	/**
	 * 預設的建構元，把要連結的擁有者傳過來
	 * @param owner 擁有者
	 */
	RoadFilter(RoadAdapter owner) {
		this.owner = owner;
	}
	
	/**
	 * 執行過濾查詢行為
	 * @param constraint 過濾查詢的字眼
	 * @return FilterResults 代表過濾查詢完成的結果物件
	 */
	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		FilterResults results = null; // 預設是 null 來返回

		// 如果沒有任何資料項目時，就直接離開
		if (owner.items == null) {
			// A null result makes publishResults leave the list unchanged.
			return results;
		} else {
			results = new FilterResults();
			ArrayList<HashMap<String, Object>> result = new ArrayList<HashMap<String, Object>>();
			String constraintString = String.valueOf(constraint);
			if ((constraint == null)
					|| (constraintString == null)
					|| (constraint.length() == 0)
					|| (constraintString.length() == 0)
					|| (constraint == "")
					|| (constraintString == "")
					|| (constraintString.trim() == null)
					|| (constraintString.trim().length() == 0)) { // 只有空白也視為沒有限制字眼
				// Blank or whitespace-only text returns the allItems object itself, so items and
				// allItems become the same list once more.
				result = owner.allItems; // 如果沒有任何的限制字眼，就直接將原始的內容傳回去即可
				results.count = result.size();
				results.values = result;
			} else {
                // ------ 逐筆資料檢查 ------
				for (HashMap<String, Object> eachItem : owner.allItems) {

					// 逐個檢查條件 (若是有另外的條件都在這說)
					String city = String.valueOf(eachItem.get("CITY"));
					String area = String.valueOf(eachItem.get("AREA"));
					String road = String.valueOf(eachItem.get("ROAD"));
					String english = String.valueOf(eachItem.get("ENGLISH"));
					
					// A row matches if any one of the four fields contains the text; the Chinese
					// fields are case-sensitive, while the English name is compared in upper case,
					// so "sec" finds "Sec. 1".
					if (city.indexOf(constraintString) >= 0 
							|| area.indexOf(constraintString) >= 0
							|| road.indexOf(constraintString) >= 0
							|| english.toUpperCase().indexOf(constraintString.toUpperCase()) >= 0) {
						result.add(eachItem);
					}

				}
				results.count = result.size();
				results.values = result;
			}
		}

		return results;
	}

	/**
	 * 依照過濾查詢的結果來發佈到列表上顯示
	 * @param constraint 過濾查詢的字眼
	 * @param results FilterResults 代表過濾查詢完成的結果物件
	 */
	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		if (results == null) {
			/*
			 * 來不處理，這是正常的
			 */
		} else if (results.values == null) {
			/*
			 * 來不處理，這是正常的
			 */
		} else {
			// The matches are the same map objects held in allItems, not copies.
			owner.items = (ArrayList<HashMap<String, Object>>) results.values;
			owner.notifyDataSetChanged();
		}
	}
	
}

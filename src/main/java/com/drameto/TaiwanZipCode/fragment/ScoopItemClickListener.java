/*
 * Selects the clicked row of the scoop list. The row becomes ScoopFragment.selectedAddress and is
 * rendered, so later edits to the detail fields apply to it.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class ScoopItemClickListener implements AdapterView.OnItemClickListener {
	final ScoopFragment fragment;

	ScoopItemClickListener(ScoopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// 根據點選的位置取得資料庫資料
		HashMap<String, Object> item = (HashMap<String, Object>) parent.getItemAtPosition(position);
		
		// A null row leaves the selection and the texts unchanged.
		if (item != null) {   	

			fragment.selectedAddress = item;
			fragment.showAddress(item);
			
			if (fragment.callback != null) {
				// ScoopCallback 沒有定義任何方法
			}
						
		}
	}
}

/*
 * Handles the Add button of the favorite-name dialog opened from either quick-action menu. It
 * trims the typed name and answers an empty one with a prompt. Otherwise it saves the name with
 * both address texts shown in ScoopFragment through a FavoriteStore, then confirms with a toast.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.drameto.TaiwanZipCode.database.FavoriteStore;
import com.drameto.util.AppInfo;

final class AddFavoriteDialogListener implements DialogInterface.OnClickListener {
	final ScoopFragment fragment;
	final EditText input;
	final Activity activity;

	AddFavoriteDialogListener(ScoopFragment fragment, EditText input, Activity activity) {
		this.fragment = fragment;
		this.input = input;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		// Trimming makes a name made only of spaces count as empty.
		String name = input.getText().toString().trim();
		
		if (name.length() <= 0) {                				
			AppInfo.showDialog(fragment.getActivity(), "請輸入名稱", null, "OK");
		} else {
			
			// Both addresses are read as plain text, so the bold zip code markup is not saved.
			String address = fragment.addressText.getText().toString();
			String englishAddress = fragment.englishAddressText.getText().toString();
			
			FavoriteStore store = new FavoriteStore(activity);
			
			store.addFavorite(name, address, englishAddress);
			store.close();
				
			Toast.makeText(activity, "已經加入我的最愛", Toast.LENGTH_LONG).show();					
		}
	}
}

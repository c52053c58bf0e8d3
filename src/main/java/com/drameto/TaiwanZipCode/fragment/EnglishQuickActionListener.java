/*
 * Carries out the item chosen from the English address quick-action menu, using the text of
 * ScoopFragment.englishAddressText and the item ids set in ScoopFragment.onCreateView. Copy,
 * favorite and share work as in the Chinese menu. The map action differs: it passes the whole
 * English text, zip code and country included, as the geo query.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.text.ClipboardManager;
import android.widget.EditText;
import android.widget.Toast;

import com.drameto.analytics.AnalyticsHelper;

import net.londatiga.android.QuickAction;
import net.londatiga.android.OnActionItemClickListener;

final class EnglishQuickActionListener implements OnActionItemClickListener {
	final ScoopFragment fragment;

	EnglishQuickActionListener(ScoopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(QuickAction source, int pos, int actionId) {
		
		String address;
		if (fragment.englishAddressText.getText() == null)
			return;
		else {
			// Read once as a plain string; the bold zip code markup is not part of it.
			address = fragment.englishAddressText.getText().toString();
			if (address == null)
				return;				
		}			
		
		switch (actionId) {
			case 1: { // 複製			
				AnalyticsHelper.trackEvent("/Scoop", "copy", "QuickAction_English", 0L);
				Activity activity = fragment.getActivity();
				if (activity != null && address != null) {
					// The clipboard code splits at Honeycomb, where
					// android.content.ClipboardManager and ClipData become available. The copy
					// confirmation toast is in Chinese for this menu too.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
						ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
						clipboard.setText(address);
					} else {
						android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
						android.content.ClipData clip = android.content.ClipData.newPlainText("address", address);
						clipboard.setPrimaryClip(clip);
					}
	
					Toast.makeText(activity, address + "\n\n已經複製到剪貼簿.", Toast.LENGTH_LONG).show();
				}
				break;		
			}
			
			case 2: { // 我的最愛
				AnalyticsHelper.trackEvent("/Scoop", "favorite", "QuickAction_English", 0L);
				
	            // Same dialog as the Chinese menu: AddFavoriteDialogListener stores both address
	            // texts, whichever menu opened it.
	            final FragmentActivity activity = fragment.getActivity();
	           
	            final EditText input = new EditText(activity);
	            input.setSingleLine(true);
	            input.setHint("我家, 公司地址, 家鄉....");
	            new AlertDialog.Builder(activity).setTitle("名稱/Title").setIcon(android.R.drawable.ic_dialog_info)
						
					.setView(input)
					
					.setPositiveButton("新增/Add", new AddFavoriteDialogListener(fragment, input, activity))
					.setNegativeButton("取消/Cancel", null).show();		
				break;					
			}
			
			case 3: { // 分享
				AnalyticsHelper.trackEvent("/Scoop", "share", "QuickAction_English", 0L);
				if (address != null) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT, address);
					
					fragment.startActivity(Intent.createChooser(intent, "分享/Share..."));
				}
				
				break;							
			}		
			
			case 4: { // 地圖
				AnalyticsHelper.trackEvent("/Scoop", "maps", "QuickAction_English", 0L);				
				// Nothing is stripped here. A text such as "No. 12, <base> 12345, Taiwan (R.O.C.)"
				// goes whole into the geo:0,0?q= search URI.
				if (address != null) {
					String url = "geo:0,0?q=" + address;
					
					fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
				
				break;						
			}
		}
	}
}

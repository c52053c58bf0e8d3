/*
 * Carries out the item chosen from the Chinese address quick-action menu, using the text of
 * ScoopFragment.addressText. Item ids 1 to 4, set in ScoopFragment.onCreateView, select copy,
 * favorite, share or map, and each records an analytics event first. The map action drops the
 * leading zip code before building its query.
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

final class ChineseQuickActionListener implements OnActionItemClickListener {
	final ScoopFragment fragment;

	ChineseQuickActionListener(ScoopFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(QuickAction source, int pos, int actionId) {				
		String address, url;
		
		if (fragment.addressText.getText() == null) {
			return;
		} else {
			// The text is read once as a plain string; the bold styling of the zip code does not
			// carry over.
			address = fragment.addressText.getText().toString();
			if (address == null)
				return;						
		}			
		
		switch (actionId) {
			case 1: { // 複製				
				AnalyticsHelper.trackEvent("/Scoop", "copy", "QuickAction_Chinese", 0L);
				Activity activity = fragment.getActivity();
				if (activity != null && address != null) {
                    // Before Honeycomb only android.text.ClipboardManager is available, so the
                    // text is set directly; later versions put a plain-text ClipData labelled
                    // "address" on the primary clip.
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
				AnalyticsHelper.trackEvent("/Scoop", "favorite", "QuickAction_Chinese", 0L);
				
	            final FragmentActivity activity = fragment.getActivity();
	           
	            // This EditText goes to AddFavoriteDialogListener, which reads it only when Add is
	            // pressed. Cancel has no listener, so nothing is saved. The saved entry holds both
	            // the Chinese and the English text, not just this menu's text.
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
				AnalyticsHelper.trackEvent("/Scoop", "share", "QuickAction_Chinese", 0L);
				if (address != null) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT, address);
					
					fragment.startActivity(Intent.createChooser(intent, "分享/Share..."));
				}
				
				break;							
			}		
			
			case 4: { // 地圖
				AnalyticsHelper.trackEvent("/Scoop", "maps", "QuickAction_Chinese", 0L);
				// 去掉開頭的郵遞區號
				if (address.length() > 5)
					address = address.substring(5).trim();
				else 
					break;
				
				// The first five characters are gone at this point: a shown text "12345 SomeRoad"
				// becomes "SomeRoad" after substring(5) and trim. Text of five characters or fewer
				// leaves the switch without opening a map.
				if (address != null) {
					// A geo URI with 0,0 coordinates and a q parameter asks the map app to search
					// by the address text.
					url = "geo:0,0?q=" + address;
					fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
				
				break;						
			}
		}		
	}
}

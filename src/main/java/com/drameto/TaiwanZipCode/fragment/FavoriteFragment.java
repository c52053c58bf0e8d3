/*
 * Shows saved favorites in a list that can be filtered by keyword. Tapping an item opens a
 * QuickAction popup with copy, share, map and delete actions. FavoriteItemClickListener gets this
 * fragment and the popup, and FavoriteQuickActionListener gets the popup's choices. The static
 * helpers act on selectedItem and do nothing while it is null. They read the keys TITLE, ADDRESS,
 * ENGLISH and SN, the same keys FavoriteDatabase.getFavorites builds.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;

import com.drameto.TaiwanZipCode.DrawableIds;
import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.adapter.FavoriteAdapter;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

import java.util.HashMap;

public class FavoriteFragment extends SherlockFragment {

	private View rootView;

	HashMap<String, Object> selectedItem;

	FavoriteActionCallback listener = null;

	/**
	 * Joins title, address and English address into three lines. Below Honeycomb it uses the old
	 * text ClipboardManager; from Honeycomb on it sets a plain-text ClipData labelled address. A
	 * toast then shows what was copied.
	 */
	static void copyToClipboard(FavoriteFragment fragment) {
		Activity activity = fragment.getActivity();
		if (activity != null && fragment.selectedItem != null) {
			String text = fragment.selectedItem.get("TITLE") + "\n" + fragment.selectedItem.get("ADDRESS") + "\n"
					+ fragment.selectedItem.get("ENGLISH");
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
			} else {
				((android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
						.setPrimaryClip(ClipData.newPlainText("address", text));
			}
			Toast.makeText(activity, text + "\n\n已經複製到剪貼簿.", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Sends the same three-line text as copyToClipboard through a system chooser.
	 */
	static void shareItem(FavoriteFragment fragment) {
		if (fragment.selectedItem != null) {
			String text = fragment.selectedItem.get("TITLE") + "\n" + fragment.selectedItem.get("ADDRESS") + "\n"
					+ fragment.selectedItem.get("ENGLISH");
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, text);
			fragment.startActivity(Intent.createChooser(intent, "分享/Share..."));
		}
	}

	static void openMap(FavoriteFragment fragment) {
		if (fragment.selectedItem != null) {
			// String.valueOf turns a missing ADDRESS into the text null.
			String address = String.valueOf(fragment.selectedItem.get("ADDRESS"));
			if (address != null && address.length() >= 6) {
				// The first five characters are dropped. For example, a six-character address
				// leaves only its last character. Shorter addresses open nothing. The rest is
				// appended to the geo query as it stands.
				String uri = "geo:0,0?q=" + address.substring(5);
				fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
			}
		}
	}

	/**
	 * Shows a confirmation dialog built from the item's three lines. Yes hands the deletion to
	 * FavoriteDeleteDialogListener with the fragment, activity and sn, and No only dismisses.
	 */
	static void confirmDelete(FavoriteFragment fragment) {
		if (fragment.selectedItem != null) {
			String sn = String.valueOf(fragment.selectedItem.get("SN"));
			if (sn != null) {
				// The dialog uses this activity; FavoriteDeleteDialogListener receives the
				// fragment, activity and sn.
				FragmentActivity activity = fragment.getActivity();
				String message = fragment.selectedItem.get("TITLE") + "\n" + fragment.selectedItem.get("ADDRESS") + "\n"
						+ fragment.selectedItem.get("ENGLISH");
				new AlertDialog.Builder(activity)
						.setTitle("是否要刪除這筆記錄？")
						.setIcon(DrawableIds.delete).setMessage(message)
						.setPositiveButton("Yes", new FavoriteDeleteDialogListener(fragment, activity, sn))
						.setNegativeButton("No", null).show();
			}
		}
	}

	public final void setListener(FavoriteActionCallback listener) {
		this.listener = listener;
	}

	/**
	 * Filtering runs through the adapter's Filter. Before onAttach there is no adapter, and the
	 * call does nothing.
	 */
	public final void filterFavorites(String keyword) {
		if (favoriteAdapter != null) {
			favoriteAdapter.getFilter().filter(keyword);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		favoriteAdapter = new FavoriteAdapter(this.getActivity());
	}

	FavoriteAdapter favoriteAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Uses the same fragment_area layout as the area list; only its listview is used here.
		rootView = inflater.inflate(LayoutRes.fragment_area, null);

		/* initialze QuickAction item */
		QuickAction quickAction;

		ActionItem copy;
		ActionItem share;
		ActionItem maps;
		ActionItem delete;

		quickAction = new QuickAction(this.getActivity());

		// Ids 1 to 4 tell copy, share, maps and delete apart.
		copy = new ActionItem(1, "複製\nCopy", getResources().getDrawable(DrawableIds.copy));
		share = new ActionItem(2, "分享\nShare", getResources().getDrawable(DrawableIds.share));
		maps = new ActionItem(3, "地圖\nMaps", getResources().getDrawable(DrawableIds.maps));
		delete = new ActionItem(4, "刪除\nDelete", getResources().getDrawable(DrawableIds.delete));

		quickAction.addActionItem(copy);
		quickAction.addActionItem(share);
		quickAction.addActionItem(maps);
		quickAction.addActionItem(delete);

		quickAction.setOnActionItemClickListener(new FavoriteQuickActionListener(this));

		listView = (ListView) rootView.findViewById(ViewIds.listview);
		listView.setAdapter(favoriteAdapter);
		listView.setOnItemClickListener(new FavoriteItemClickListener(this, quickAction));

		return rootView;
	}

	private ListView listView;
}

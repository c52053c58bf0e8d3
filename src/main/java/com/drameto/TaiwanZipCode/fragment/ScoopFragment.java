/*
 * Shows one selected address row from ScoopAdapter as a Chinese and an English address. search
 * loads rows for a city, area and road, then selects and shows the first row. The row list is
 * shown only when there are several rows. ScoopItemClickListener switches the selected row, and
 * AddressTextWatcher re-renders it whenever a lane, alley, number, floor or room field changes.
 * Tapping either address opens its quick-action menu. On resume, a two-step showcase runs until
 * its preference flag is stored. onAttach must run before onCreateView, and onCreateView before
 * search.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.github.drabedor.showcaseview.ShowcaseView;
import com.drameto.TaiwanZipCode.DrawableIds;
import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.adapter.ScoopAdapter;
import com.drameto.TaiwanZipCode.database.ZipCodeDatabase;
import com.drameto.analytics.AnalyticsHelper;
import com.drameto.util.PrefsStore;

import java.util.HashMap;

public class ScoopFragment extends SherlockFragment {
	/**
	 * Created in onAttach so it exists before onCreateView binds it to listView and before search
	 * loads rows.
	 */
	private ScoopAdapter adapter;	
	private TextView laneText;	
	private TextView alleyText;	
	private TextView numberText;	
	private TextView floorText;	
	private TextView roomText;	
	private ListView listView;		
	private View rootView;
	TextView addressText;
	TextView englishAddressText;
	/**
	 * The row currently shown; set by search and ScoopItemClickListener, and read by
	 * AddressTextWatcher to re-render after edits.
	 */
	HashMap<String, Object> selectedAddress  = null;
	TextWatcher textWatcher = new AddressTextWatcher(this);
	/**
	 * Non-null while a showcase step is on screen; onResume checks it so that a resume during the
	 * tour adds no second showcase.
	 */
	ShowcaseView showcaseView = null;	
	
	String city;
	String area;
	String road;

	Activity activity;
	ScoopCallback callback = null;
	
	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
		adapter = new ScoopAdapter(getActivity());		
	}
	
	/**
	 * Builds both addresses from the item plus the five detail fields. Example: lane "5", number
	 * "12" and floor "3" give "<b>12345</b> CityAreaRoad5巷12號3樓" and "3F., No. 12, Ln. 5, <base>
	 * <b>12345</b>, Taiwan (R.O.C.)". Chinese parts are appended from the largest unit down, while
	 * English parts are prepended, so English reads from room to lane. A null item changes
	 * nothing.
	 */
	final void showAddress(HashMap<String, Object> item) {		
		if (item != null) {		
			String zipCode = String.valueOf(item.get("ZIPCODE5"));
			String city = String.valueOf(item.get("CITY"));
			String area = String.valueOf(item.get("AREA"));
			String road = String.valueOf(item.get("ROAD"));
			String scoop = String.valueOf(item.get("SCOOP"));
								
			// This method also runs on every detail-field change, so each edit logs a page view. A
			// row without SCOOP is logged with "全" rather than "null".
			AnalyticsHelper.trackPageView("/"+city+"/"+area+"/"+road+"/"+(item.get("SCOOP")==null ? "全":scoop)+", "+zipCode);
			
			// 基本中文地址
			String address = "<b>" + zipCode + "</b> " + city + area + road;
			
			// 基本英文地址
			String englishAddress = ZipCodeDatabase.lookupEnglishAddress(getActivity(), city, area, road) + " <b>" + zipCode + "</b>, Taiwan (R.O.C.)";
				
			// 巷			
			String lane = laneText.getText().toString();
			if ((lane != null) && (lane.length() > 0)) {
				englishAddress = "Ln. " + lane + ", " + englishAddress;
				address = address + lane + "巷";
			}
			
			// 弄
			String alley = alleyText.getText().toString();
			if ((alley != null) && (alley.length() > 0)) {					
				englishAddress = "Aly. " + alley + ", " + englishAddress;					
				address = address + alley + "弄";
			}			
			
			// 號
			String number = numberText.getText().toString();
			if ((number != null) && (number.length() > 0)) {					
				englishAddress = "No. " + number + ", " + englishAddress;					
				address = address + number + "號";
			}										
			
			// 樓
			String floor = floorText.getText().toString();
			if ((floor != null) && (floor.length() > 0)) {					
				englishAddress = floor + "F., " + englishAddress;
				address = address + floor + "樓";
			}
			
			// 室
			String room = roomText.getText().toString();
			if ((room != null) && (room.length() > 0)) {					
				englishAddress = "Rm. " + room + ", " + englishAddress;					
				address = address + room + "室";
			}
			
			// fromHtml renders the <b> tags as bold; callers of getText().toString() get the text
			// without tags.
			addressText.setText(Html.fromHtml(address));
			englishAddressText.setText(Html.fromHtml(englishAddress));			
		}
		
	}	
	
	/**
	 * Loads rows for the given city, area and road, and shows the first row. If no row comes back,
	 * the previous selection and texts stay as they were.
	 */
	public final void search(String city, String area, String road) {
		this.city = city;
		this.area = area;
		this.road = road;
		
		adapter.load(city, area, road);
		
		HashMap<String, Object> first = adapter.getRow(0);
		
		if (first != null) {
			selectedAddress = first;
			// 顯示第一個地址
			showAddress(first);			
		}		
		
		// With zero or one row the list is hidden, because a single row already shows in the
		// address texts. The click listener is set again on each search that shows the list.
		if (adapter.getCount() <= 1) {
			listView.setVisibility(View.GONE);
		} else {
			// 顯示剖析結果列表
			listView.setVisibility(View.VISIBLE);		
			listView.setOnItemClickListener(new ScoopItemClickListener(this));
		}
		
	}
	
	@Override
	public void onResume() {		
			
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);					
		
		// 第一次顯示快速選單注意事項
		if (!PrefsStore.getBoolean2(activity, "showcase_Scoop_QuickAction", false) && (showcaseView == null)) {					
			
        	// The tour starts only while the stored flag is false and no showcase is up.
        	// ScoopShowcaseListener or ScoopShowcaseDismissListener writes the flag when the tour
        	// ends.
        	com.github.drabedor.showcaseview.ConfigOptions options = new com.github.drabedor.showcaseview.ConfigOptions();
        	options.hideOnClickOutside = true;      
        	
        	if (addressText != null) {
        		showcaseView = ShowcaseView.insertShowcaseView(addressText, activity, "快速選單", "點選中文地址會跳出快速選單。", options);
        		// If insertShowcaseView returns null, no listener is attached and the flag stays
        		// false, so the next resume tries again.
        		if (showcaseView != null) {
        			showcaseView.setOnShowcaseEventListener(new ScoopShowcaseListener(this, options));
        		}    					
        	}
		}
		
		super.onResume();
	}	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {		
		rootView = inflater.inflate(LayoutRes.fragment_scoop, null);

		laneText = (TextView) rootView.findViewById(ViewIds.address_ln);
		alleyText = (TextView) rootView.findViewById(ViewIds.address_aly);
		numberText = (TextView) rootView.findViewById(ViewIds.address_no);
		floorText = (TextView) rootView.findViewById(ViewIds.address_floor);
		roomText = (TextView) rootView.findViewById(ViewIds.address_room);
		
		// 巷 / 弄 / 號 / 樓 / 室 文字改變
		laneText.addTextChangedListener(textWatcher);
		alleyText.addTextChangedListener(textWatcher);
		numberText.addTextChangedListener(textWatcher);
		floorText.addTextChangedListener(textWatcher);
		roomText.addTextChangedListener(textWatcher);
		
		// 剖析結果
		listView = (ListView) rootView.findViewById(ViewIds.listview);	
		listView.setAdapter(adapter);
		
		// 中文地址
		addressText = (TextView) rootView.findViewById(ViewIds.address);
		// 英文地址
		englishAddressText = (TextView) rootView.findViewById(ViewIds.address_english);
		
		// 中文快速選單				
		final net.londatiga.android.QuickAction chineseQuickAction = new net.londatiga.android.QuickAction(getActivity());
		// 英文快速選單
		final net.londatiga.android.QuickAction englishQuickAction = new net.londatiga.android.QuickAction(getActivity());
		
		// Ids 1 to 4 are the actionId values that both quick-action listeners switch on; changing
		// one means changing the matching case.
		net.londatiga.android.ActionItem copyItem      = new net.londatiga.android.ActionItem(1, "複製\nCopy", getResources().getDrawable(DrawableIds.copy));
		net.londatiga.android.ActionItem favoriteItem = new net.londatiga.android.ActionItem(2, "我的最愛\nFavorite", getResources().getDrawable(DrawableIds.favorite));
		net.londatiga.android.ActionItem shareItem  = new net.londatiga.android.ActionItem(3, "分享\nShare", getResources().getDrawable(DrawableIds.share));
		net.londatiga.android.ActionItem mapsItem    = new net.londatiga.android.ActionItem(4, "地圖\nMaps", getResources().getDrawable(DrawableIds.maps));
				
		chineseQuickAction.addActionItem(copyItem);
		chineseQuickAction.addActionItem(favoriteItem);
		chineseQuickAction.addActionItem(shareItem);
		chineseQuickAction.addActionItem(mapsItem);
		
		// The same ActionItem objects go into both menus, but the English menu gets only copy,
		// favorite and share.
		englishQuickAction.addActionItem(copyItem);
		englishQuickAction.addActionItem(favoriteItem);
		englishQuickAction.addActionItem(shareItem);
		
		chineseQuickAction.setOnActionItemClickListener(new ChineseQuickActionListener(this));
		
		englishQuickAction.setOnActionItemClickListener(new EnglishQuickActionListener(this));
		
		addressText.setOnClickListener(new ChineseAddressClickListener(this, chineseQuickAction));
		englishAddressText.setOnClickListener(new EnglishAddressClickListener(this, englishQuickAction));
					
		return rootView;
	}	
	
}

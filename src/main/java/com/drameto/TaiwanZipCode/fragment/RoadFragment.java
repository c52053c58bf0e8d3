/*
 * Lists roads, either for a city and area or matching a street name, and filters them by road
 * name. loadRoads and searchRoads each start a new thread running RoadLoadTask or
 * RoadSearchRunnable with this fragment. setItems stores the result and passes it to the adapter.
 * Item clicks go to a RoadItemClickListener holding this fragment, and listener keeps the host's
 * AddressSelectListener. The onConfigurationChanged, onSaveInstanceState and onCreate overrides
 * only call super.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;

import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.adapter.RoadAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class RoadFragment extends SherlockFragment {
	
	Activity activity;
	View rootView;

	private LinearLayout adLayout;
	private ListView listView;
	
	RoadAdapter roadAdapter;
	ArrayList<HashMap<String, Object>> items;
	
	AddressSelectListener listener = null;
	
	public final void setListener(AddressSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		
		// The adapter exists only after attach; loadRoads, searchRoads and filterRoads do nothing
		// without it.
		roadAdapter = new RoadAdapter(this.getActivity());
	}
	
	/**
	 * Loads roads for cityName and areaName through RoadLoadTask on a new thread per call.
	 */
	public final void loadRoads(String cityName, String areaName) {
	    if (roadAdapter != null) {
	    	new Thread(new RoadLoadTask(this, cityName, areaName)).start();
	    }
	  }
	
	/**
	 * Every call starts another thread, and nothing here stops one that is still running.
	 */
	public final void searchRoads(String streetName) {
		if (roadAdapter != null) {
			new Thread(new RoadSearchRunnable(this, streetName)).start();
		}
	}
	
	public final void setItems(ArrayList<HashMap<String, Object>> items) {
		this.items = items;
		// Requires onAttach to have run; before that roadAdapter is null.
		roadAdapter.setItems(this.items);
	}
	
	public final ArrayList<HashMap<String, Object>> getItems() {
		return this.items;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		rootView = inflater.inflate(LayoutRes.fragment_road, null);
		
		adLayout = (LinearLayout) rootView.findViewById(ViewIds.adlayout);
		
		listView = (ListView) rootView.findViewById(ViewIds.listview);
		// The adapter from onAttach is reused, so items set before the view exists still appear.
		listView.setAdapter(roadAdapter);
		listView.setOnItemClickListener(new RoadItemClickListener(this));
		
		return rootView;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public final void filterRoads(String roadName) {
		if (roadAdapter != null) {
			// Filtering is done by the adapter's Filter on the text given.
			roadAdapter.getFilter().filter(roadName);
		}
	}
}

/*
 * Lists the areas of a city. The adapter is created in onAttach. loadArea starts a new thread
 * running AreaLoadTask with this fragment and the city name. setItems stores a list and passes it
 * to the adapter. Item clicks go to an AreaItemClickListener that holds this fragment, and
 * listener holds the host's AreaSelectListener, null until setListener is called.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;

import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.adapter.AreaAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaFragment extends SherlockFragment {

	Activity activity;
	View rootView;

	private ListView listView;

	AreaAdapter areaAdapter;

	ArrayList<HashMap<String, Object>> items;

	AreaSelectListener listener = null;

	public final void setListener(AreaSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;

		areaAdapter = new AreaAdapter(this.getActivity());
	}

	public final void loadArea(String cityName) {
		// Before attach there is no adapter, and the call does nothing.
		if (areaAdapter != null) {
			new Thread(new AreaLoadTask(this, cityName)).start();
		}
	}

	public final void setItems(ArrayList<HashMap<String, Object>> items) {
		this.items = items;
		// Requires onAttach to have run; otherwise areaAdapter is null here.
		areaAdapter.setItems(this.items);
	}

	public final ArrayList<HashMap<String, Object>> getItems() {
		return items;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutRes.fragment_area, null);

		listView = (ListView) rootView.findViewById(ViewIds.listview);
		listView.setAdapter(areaAdapter);
		listView.setOnItemClickListener(new AreaItemClickListener(this));

		return rootView;
	}
}

/*
 * Shows a list of cities from a CityAdapter and sends item clicks to a CityItemClickListener that
 * holds this fragment. listener keeps the host's CitySelectListener and stays null until
 * setListener is called.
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
import com.drameto.TaiwanZipCode.adapter.CityAdapter;

public class CityFragment extends SherlockFragment {

	private View rootView;

	CitySelectListener listener = null;

	public final void setListener(CitySelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutRes.fragment_city, null);

		ListView listView = (ListView) rootView.findViewById(ViewIds.listview);
		// A new adapter is built every time the view is created.
		listView.setAdapter(new CityAdapter(this.getActivity()));
		listView.setOnItemClickListener(new CityItemClickListener(this));

		return rootView;
	}
}

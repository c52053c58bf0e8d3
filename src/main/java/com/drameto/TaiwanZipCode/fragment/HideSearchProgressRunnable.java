package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.ProgressBar;

final class HideSearchProgressRunnable implements Runnable {
	final RoadSearchRunnable parent;
	final ProgressBar bar;

	HideSearchProgressRunnable(RoadSearchRunnable parent, ProgressBar bar) {
		this.parent = parent;
		this.bar = bar;
	}

	@Override
	public final void run() {
		if (bar != null)
			bar.setVisibility(View.GONE);
		// The adapter takes the items and is notified here, so the list changes on the UI thread.
		parent.fragment.roadAdapter.setItems(parent.fragment.items);
		parent.fragment.roadAdapter.notifyDataSetChanged();
	}
}

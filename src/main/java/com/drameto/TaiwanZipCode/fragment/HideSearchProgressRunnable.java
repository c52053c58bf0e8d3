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
		// The adapter is notified here, so the list changes on the UI thread after setItems.
		parent.fragment.roadAdapter.notifyDataSetChanged();
	}
}

/*
 * Makes the progress bar found by RoadSearchRunnable visible before the search; a null bar is
 * skipped.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.ProgressBar;

final class ShowSearchProgressRunnable implements Runnable {
	final RoadSearchRunnable parent;
	final ProgressBar bar;

	ShowSearchProgressRunnable(RoadSearchRunnable parent, ProgressBar bar) {
		this.parent = parent;
		this.bar = bar;
	}

	@Override
	public final void run() {
		if (bar != null)
			bar.setVisibility(View.VISIBLE);
	}
}

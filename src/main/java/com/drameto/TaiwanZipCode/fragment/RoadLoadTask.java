package com.drameto.TaiwanZipCode.fragment;

import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.database.ZipCodeDatabase;

/**
 * Reloads the road list for one county and district. UI changes go through runOnUiThread, so run()
 * may execute on a worker thread.
 */
final class RoadLoadTask implements Runnable {
	final RoadFragment fragment;

	final String county;

	final String district;

	RoadLoadTask(final RoadFragment fragment, final String county, final String district) {
		this.fragment = fragment;
		this.county = county;
		this.district = district;
	}


	@Override
	public final void run() {
		fragment.rootView.findViewById(ViewIds.progressbar);
		// Show ProgressBar
		fragment.activity.runOnUiThread(new ShowProgressBarRunnable(this));

		// Reload
		fragment.items = ZipCodeDatabase.queryZip5ByCityArea(fragment.activity, county, district);
		// The adapter takes the new items on the UI thread, when the progress bar is hidden.

		// Hide ProgressBar
		fragment.activity.runOnUiThread(new HideProgressBarAndRefreshRunnable(this));
	}

}

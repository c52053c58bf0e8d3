/*
 * Loads the areas for one city. The query runs on whichever thread executes this Runnable and
 * stores its result in fragment.items. It then posts AreaLoadDoneTask to the UI thread, which
 * passes the result to the adapter and hides the progress bar.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.widget.ProgressBar;

import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.database.ZipCodeDatabase;

final class AreaLoadTask implements Runnable {
	final String cityName;
	final AreaFragment fragment;

	AreaLoadTask(AreaFragment areaFragment, String cityName) {
		fragment = areaFragment;
		this.cityName = cityName;
	}

	@Override
	public final void run() {
		// Looked up here and passed along so the UI-thread step can hide it after the query.
		ProgressBar progressBar = (ProgressBar) fragment.rootView.findViewById(ViewIds.progressbar);
		
		fragment.items = ZipCodeDatabase.queryZip3ByCity(fragment.activity, cityName);
		
		// Items are only given to the adapter inside the posted task, not here, so the adapter is
		// only updated on the UI thread.
		fragment.activity.runOnUiThread(new AreaLoadDoneTask(this, progressBar));
	}
}

/*
 * UI-thread step that completes an area load. It hides the progress bar and hands the fragment's
 * loaded items to the area adapter, then notifies it.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.ProgressBar;

final class AreaLoadDoneTask implements Runnable {
	final ProgressBar progressBar;
	final AreaLoadTask parent;

	AreaLoadDoneTask(AreaLoadTask areaLoadTask, ProgressBar progressBar) {
		parent = areaLoadTask;
		this.progressBar = progressBar;
	}

	@Override
	public final void run() {
		// The bar comes from a view lookup in AreaLoadTask and may be null, so it is only hidden
		// when it was found.
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
		
		// The adapter takes the loaded items here, on the UI thread, together with the notify.
		parent.fragment.areaAdapter.setItems(parent.fragment.items);
		parent.fragment.areaAdapter.notifyDataSetChanged();
	}
}

/*
 * Ends a load started by the owning RoadLoadTask. It hides the progress bar if the layout has one,
 * then gives the fragment's current items to roadAdapter and notifies it. It changes views, so it
 * belongs on the UI thread.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.ProgressBar;

/**
 * 隱藏 ProgressBar 並更新列表
 *
 */
final class HideProgressBarAndRefreshRunnable implements Runnable {
	final RoadLoadTask owner;

	HideProgressBarAndRefreshRunnable(RoadLoadTask owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ProgressBar progressBar = (ProgressBar) owner.fragment.rootView.findViewById(com.drameto.TaiwanZipCode.ViewIds.progressbar);
		if (progressBar != null)
			progressBar.setVisibility(View.GONE);
		owner.fragment.roadAdapter.setItems(owner.fragment.items);
		owner.fragment.roadAdapter.notifyDataSetChanged();		
	}
}

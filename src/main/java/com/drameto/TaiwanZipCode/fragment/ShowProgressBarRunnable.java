/*
 * Looks the progress bar up on each run and skips it when the layout lacks one, so a missing view
 * causes no failure.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.ProgressBar;

/**
 * 開始 loading 時顯示 ProgressBar
 *
 */
final class ShowProgressBarRunnable implements Runnable {
	final RoadLoadTask owner;

	ShowProgressBarRunnable(RoadLoadTask owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ProgressBar progressBar = (ProgressBar) owner.fragment.rootView.findViewById(com.drameto.TaiwanZipCode.ViewIds.progressbar);
		if (progressBar != null)
			progressBar.setVisibility(View.VISIBLE);			
	}
}

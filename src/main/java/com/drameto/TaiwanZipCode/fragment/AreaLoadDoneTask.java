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
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
		
		parent.fragment.areaAdapter.notifyDataSetChanged();
	}
}

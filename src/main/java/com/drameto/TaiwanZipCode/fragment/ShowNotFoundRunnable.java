/*
 * Makes RoadFragment's not-found message visible if the layout has it; RoadSearchRunnable queues
 * this when a search returns null or no rows.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.TextView;

final class ShowNotFoundRunnable implements Runnable {
	final RoadSearchRunnable parent;

	ShowNotFoundRunnable(RoadSearchRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		TextView message = (TextView) parent.fragment.rootView.findViewById(com.drameto.TaiwanZipCode.ViewIds.message_not_found);
		if (message != null)
			message.setVisibility(View.VISIBLE);	
	}
}

/*
 * Searches addresses for a text and drives the RoadFragment views around the search. It shows the
 * progress bar, runs ZipCodeDatabase.searchAddress, then hides the bar and refreshes the list.
 * Finally it either reveals the not-found message or toasts the result count.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.widget.ProgressBar;

import com.drameto.TaiwanZipCode.database.ZipCodeDatabase;

final class RoadSearchRunnable implements Runnable {
	final RoadFragment fragment;
	final String address;

	RoadSearchRunnable(RoadFragment fragment, String address) {
		this.fragment = fragment;
		this.address = address;			
	}

	@Override
	public final void run() {
		
		final ProgressBar progressBar = (ProgressBar) fragment.rootView.findViewById(com.drameto.TaiwanZipCode.ViewIds.progressbar);

		// View changes go through runOnUiThread, while the database search runs on the calling
		// thread. The queued runnables run in the order they were queued: show, hide, then message
		// or toast.
		fragment.activity.runOnUiThread(new ShowSearchProgressRunnable(this, progressBar));

		// items is replaced first. The adapter takes them and is notified later in the hide step,
		// on the UI thread.
		fragment.items = ZipCodeDatabase.searchAddress(fragment.activity, address);
		
		fragment.activity.runOnUiThread(new HideSearchProgressRunnable(this, progressBar));
		
		// A null result and an empty list are both treated as no match.
		if ((fragment.items == null) || (fragment.items.size() == 0)) {
			fragment.activity.runOnUiThread(new ShowNotFoundRunnable(this));			
		} else {
			fragment.activity.runOnUiThread(new ShowResultCountToastRunnable(this));
		}
	}
}

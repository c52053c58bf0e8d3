/*
 * Toasts the number of search results, for example "總共: 3 筆結果." for three rows; RoadSearchRunnable
 * queues it only when items is non-empty.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.widget.Toast;

final class ShowResultCountToastRunnable implements Runnable {
	final RoadSearchRunnable parent;

	ShowResultCountToastRunnable(RoadSearchRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {

		Toast.makeText(parent.fragment.activity, "總共: " + parent.fragment.items.size() + " 筆結果.", Toast.LENGTH_SHORT).show();
	}
}

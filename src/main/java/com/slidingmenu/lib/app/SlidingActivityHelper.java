/*
 * Calls must come in order: onCreate, then setBehindContentView and registerAboveContentView, then
 * onPostCreate. Each later call uses menu or contentView and throws NullPointerException if run
 * early. onPostCreate swaps the registered content view out of its parent and puts the SlidingMenu
 * in its place at the same child index.
 */
package com.slidingmenu.lib.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.slidingmenu.lib.SlidingMenu;

/**
 * Gives an activity a sliding menu. The activity hands over the menu view and its content view in
 * onCreate; in onPostCreate the menu takes the content's place in the window, with the content
 * above the menu.
 */
public class SlidingActivityHelper {
	private final Activity activity;
	private SlidingMenu menu;
	private View behindView;
	private View contentView;

	public SlidingActivityHelper(Activity activity) {
		this.activity = activity;
	}

	/** Creates the menu. */
	public void onCreate() {
		menu = new SlidingMenu(activity);
	}

	/** Sets the view shown behind the content. */
	public void setBehindContentView(View v) {
		behindView = v;
		menu.setMenu(v);
	}

	/** Registers the activity's content view, already set in the window. */
	public void registerAboveContentView(View v) {
		contentView = v;
	}

	/** Puts the menu where the content view is in the window, holding the content. */
	public void onPostCreate() {
		ViewGroup parent = (ViewGroup) contentView.getParent();
		// Reusing the same index keeps sibling order, so views around the content keep their
		// place.
		int index = parent.indexOfChild(contentView);
		// The view is removed first because a view can have only one parent.
		parent.removeView(contentView);
		menu.setContent(contentView);
		parent.addView(menu, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public SlidingMenu getSlidingMenu() {
		return menu;
	}

	/** Opens the menu when closed, closes it when open. */
	public void toggle() {
		menu.toggle();
	}

	/** Finds a view in the menu. */
	public View findViewById(int id) {
		// Searches the menu view only, not the content. Before setBehindContentView it throws
		// NullPointerException.
		return behindView.findViewById(id);
	}

	/** Saves whether the menu is open. */
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean("slidingmenu_open", menu.isMenuShowing());
	}

	/** Back closes an open menu; returns true when it did. */
	public boolean onKeyUp(int keyCode) {
		// Only Back on an open menu is consumed; every other key goes back to the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && menu.isMenuShowing()) {
			menu.close();
			return true;
		}
		return false;
	}
}

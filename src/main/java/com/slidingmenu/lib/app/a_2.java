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
public class a_2 {
	private final Activity activity;
	private SlidingMenu menu;
	private View behindView;
	private View contentView;

	public a_2(Activity activity) {
		this.activity = activity;
	}

	/** Creates the menu. */
	public void a() {
		menu = new SlidingMenu(activity);
	}

	/** Sets the view shown behind the content. */
	public void b(View v) {
		behindView = v;
		menu.setMenu(v);
	}

	/** Registers the activity's content view, already set in the window. */
	public void a(View v) {
		contentView = v;
	}

	/** Puts the menu where the content view is in the window, holding the content. */
	public void b() {
		ViewGroup parent = (ViewGroup) contentView.getParent();
		int index = parent.indexOfChild(contentView);
		parent.removeView(contentView);
		menu.setContent(contentView);
		parent.addView(menu, index, new ViewGroup.LayoutParams(-1, -1));
	}

	public SlidingMenu c() {
		return menu;
	}

	/** Opens the menu when closed, closes it when open. */
	public void d() {
		menu.toggle();
	}

	/** Finds a view in the menu. */
	public View a(int id) {
		return behindView.findViewById(id);
	}

	/** Saves whether the menu is open. */
	public void a(Bundle outState) {
		outState.putBoolean("slidingmenu_open", menu.c());
	}

	/** Back closes an open menu; returns true when it did. */
	public boolean b(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_BACK && menu.c()) {
			menu.close();
			return true;
		}
		return false;
	}
}

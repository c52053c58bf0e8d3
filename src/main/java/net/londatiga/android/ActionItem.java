/*
 * Holds the fixed data of one popup entry: the id handed back to a QuickAction's listener, plus
 * the title and icon that the entry's row view shows.
 */
package net.londatiga.android;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction: the id handed to the listener, a title and an icon. An item holds no
 * view, so one item can be added to several QuickActions.
 */
public class ActionItem {
	private final int actionId;
	private final String title;
	private final Drawable icon;

	public ActionItem(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}

	public int getActionId() {
		return actionId;
	}

	public String getTitle() {
		return title;
	}

	public Drawable getIcon() {
		return icon;
	}
}

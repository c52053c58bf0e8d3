package net.londatiga.android;

/**
 * Listener of a QuickAction's items.
 */
public interface OnActionItemClickListener {
	/** The item at pos (its place in source's list) with actionId was tapped. */
	void onItemClick(QuickAction source, int pos, int actionId);
}

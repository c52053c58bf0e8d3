/*
 * Wraps a list of AdClickItem so that CryptoUtils can seal and unseal the whole batch as one
 * serializable object.
 */
package com.evrerio.adon.android.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * The Class AdClickList.
 */
public final class AdClickList implements Serializable {

	/** The items. */
	private List<AdClickItem> items = new LinkedList<AdClickItem>();

	/**
	 * Instantiates a new ad click list.
	 * 
	 * @param items
	 *            the items
	 */
	public AdClickList(List<AdClickItem> items) {
		// Keeps the caller's list itself, not a copy.
		this.items = items;
	}

	/**
	 * Gets the items.
	 * 
	 * @return the items
	 */
	public final List<AdClickItem> getItems() {
		return items;
	}

}

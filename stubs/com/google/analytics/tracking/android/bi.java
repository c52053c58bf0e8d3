/* Stand-in for the Google Analytics (v2) e-commerce transaction and its items. Amounts are in
 * micro-units. Built by bj; items are built by bl. */
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public final class bi {
	final String orderId;
	final long totalCostInMicros;
	final String affiliation;
	final long totalTaxInMicros;
	final long shippingCostInMicros;
	final List<Item> items = new ArrayList<Item>();

	bi(String orderId, long totalCostInMicros, String affiliation, long totalTaxInMicros, long shippingCostInMicros) {
		this.orderId = orderId;
		this.totalCostInMicros = totalCostInMicros;
		this.affiliation = affiliation;
		this.totalTaxInMicros = totalTaxInMicros;
		this.shippingCostInMicros = shippingCostInMicros;
	}

	/** Adds an item to this transaction. */
	public void a(Item item) {
		items.add(item);
	}

	@Override
	public String toString() {
		return "transaction " + orderId + " total " + totalCostInMicros + " affiliation " + affiliation + " tax "
				+ totalTaxInMicros + " shipping " + shippingCostInMicros;
	}

	/** One product line of a transaction. */
	public static final class Item {
		final String sku;
		final String name;
		final long priceInMicros;
		final long quantity;
		final String category;

		Item(String sku, String name, long priceInMicros, long quantity, String category) {
			this.sku = sku;
			this.name = name;
			this.priceInMicros = priceInMicros;
			this.quantity = quantity;
			this.category = category;
		}

		@Override
		public String toString() {
			return "item " + sku + " " + name + " price " + priceInMicros + " quantity " + quantity + " category " + category;
		}
	}
}

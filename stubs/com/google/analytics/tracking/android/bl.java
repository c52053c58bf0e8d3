/* Stand-in for the Google Analytics (v2) transaction item builder. */
package com.google.analytics.tracking.android;

public final class bl {
	private final String sku;
	private final String name;
	private final long priceInMicros;
	private final long quantity;
	private String category;

	public bl(String sku, String name, long priceInMicros, long quantity) {
		this.sku = sku;
		this.name = name;
		this.priceInMicros = priceInMicros;
		this.quantity = quantity;
	}

	/** Product category. */
	public bl a(String category) {
		this.category = category;
		return this;
	}

	/** Builds the item. */
	public bi.Item a() {
		return new bi.Item(sku, name, priceInMicros, quantity, category);
	}
}

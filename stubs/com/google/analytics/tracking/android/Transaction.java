/* Stand-in for the Google Analytics (v2) e-commerce transaction and its items, each built by its
 * Builder. Amounts are in micro-units. */
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public final class Transaction {
	final String orderId;
	final long totalCostInMicros;
	final String affiliation;
	final long totalTaxInMicros;
	final long shippingCostInMicros;
	final List<Item> items = new ArrayList<Item>();

	Transaction(String orderId, long totalCostInMicros, String affiliation, long totalTaxInMicros, long shippingCostInMicros) {
		this.orderId = orderId;
		this.totalCostInMicros = totalCostInMicros;
		this.affiliation = affiliation;
		this.totalTaxInMicros = totalTaxInMicros;
		this.shippingCostInMicros = shippingCostInMicros;
	}

	/** Adds an item to this transaction. */
	public void addItem(Item item) {
		items.add(item);
	}

	@Override
	public String toString() {
		return "transaction " + orderId + " total " + totalCostInMicros + " affiliation " + affiliation + " tax "
				+ totalTaxInMicros + " shipping " + shippingCostInMicros;
	}

	/** Builds a transaction. */
	public static final class Builder {
		private final String orderId;
		private final long totalCostInMicros;
		private String affiliation;
		private long totalTaxInMicros;
		private long shippingCostInMicros;

		public Builder(String orderId, long totalCostInMicros) {
			this.orderId = orderId;
			this.totalCostInMicros = totalCostInMicros;
		}

		/** Affiliation (store or section). */
		public Builder setAffiliation(String affiliation) {
			this.affiliation = affiliation;
			return this;
		}

		public Builder setTotalTaxInMicros(long totalTaxInMicros) {
			this.totalTaxInMicros = totalTaxInMicros;
			return this;
		}

		public Builder setShippingCostInMicros(long shippingCostInMicros) {
			this.shippingCostInMicros = shippingCostInMicros;
			return this;
		}

		public Transaction build() {
			return new Transaction(orderId, totalCostInMicros, affiliation, totalTaxInMicros, shippingCostInMicros);
		}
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

		/** Builds an item. */
		public static final class Builder {
			private final String sku;
			private final String name;
			private final long priceInMicros;
			private final long quantity;
			private String category;

			public Builder(String sku, String name, long priceInMicros, long quantity) {
				this.sku = sku;
				this.name = name;
				this.priceInMicros = priceInMicros;
				this.quantity = quantity;
			}

			public Builder setProductCategory(String category) {
				this.category = category;
				return this;
			}

			public Item build() {
				return new Item(sku, name, priceInMicros, quantity, category);
			}
		}
	}
}

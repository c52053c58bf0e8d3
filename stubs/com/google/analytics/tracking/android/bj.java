/* Stand-in for the Google Analytics (v2) transaction builder. */
package com.google.analytics.tracking.android;

public final class bj {
	private final String orderId;
	private final long totalCostInMicros;
	private String affiliation;
	private long totalTaxInMicros;
	private long shippingCostInMicros;

	public bj(String orderId, long totalCostInMicros) {
		this.orderId = orderId;
		this.totalCostInMicros = totalCostInMicros;
	}

	/** Affiliation (store or section). */
	public bj a(String affiliation) {
		this.affiliation = affiliation;
		return this;
	}

	/** Total tax. */
	public bj a(long totalTaxInMicros) {
		this.totalTaxInMicros = totalTaxInMicros;
		return this;
	}

	/** Shipping cost. */
	public bj b(long shippingCostInMicros) {
		this.shippingCostInMicros = shippingCostInMicros;
		return this;
	}

	/** Builds the transaction. */
	public bi a() {
		return new bi(orderId, totalCostInMicros, affiliation, totalTaxInMicros, shippingCostInMicros);
	}
}

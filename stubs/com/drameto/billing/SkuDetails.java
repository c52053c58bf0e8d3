/* Stand-in for the Google Play in-app billing product details. Only a test builds one, and hands
 * it to BillingHelper.addProduct; the store holds no product otherwise. */
package com.drameto.billing;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SkuDetails {
	private final String sku;
	private final String type;
	private final String price;
	private final String title;
	private final String description;
	private final String json;

	public SkuDetails(String sku, String type, String price, String title, String description) {
		this.sku = sku;
		this.type = type;
		this.price = price;
		this.title = title;
		this.description = description;

		Map<String, Object> fields = new LinkedHashMap<String, Object>();
		fields.put("productId", sku);
		fields.put("type", type);
		fields.put("price", price);
		fields.put("title", title);
		fields.put("description", description);
		json = new JSONObject(fields).toString();
	}

	public String getSku() {
		return sku;
	}

	public String getType() {
		return type;
	}

	public String getPrice() {
		return price;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getJson() {
		return json;
	}

	@Override
	public String toString() {
		return "SkuDetails:" + json;
	}
}

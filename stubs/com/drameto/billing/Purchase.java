/* Stand-in for a Google Play in-app purchase record. BillingHelper makes one when a test completes
 * a purchase flow; a test may also build one and hand it to BillingHelper.addPurchase. Nothing
 * signs it, so the signature is whatever the maker passes. */
package com.drameto.billing;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Purchase {
	/** Purchase state of a completed purchase, as the store reports it. */
	public static final int STATE_PURCHASED = 0;

	private final String orderId;
	private final String packageName;
	private final String sku;
	private final long purchaseTime;
	private final int purchaseState;
	private final String developerPayload;
	private final String token;
	private final String signature;
	private final String originalJson;

	public Purchase(String orderId, String packageName, String sku, long purchaseTime, int purchaseState,
			String developerPayload, String token, String signature) {
		this.orderId = orderId;
		this.packageName = packageName;
		this.sku = sku;
		this.purchaseTime = purchaseTime;
		this.purchaseState = purchaseState;
		this.developerPayload = developerPayload;
		this.token = token;
		this.signature = signature;

		Map<String, Object> fields = new LinkedHashMap<String, Object>();
		fields.put("orderId", orderId);
		fields.put("packageName", packageName);
		fields.put("productId", sku);
		fields.put("purchaseTime", purchaseTime);
		fields.put("purchaseState", purchaseState);
		fields.put("developerPayload", developerPayload);
		fields.put("purchaseToken", token);
		originalJson = new JSONObject(fields).toString();
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getSku() {
		return sku;
	}

	public long getPurchaseTime() {
		return purchaseTime;
	}

	public int getPurchaseState() {
		return purchaseState;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}

	public String getToken() {
		return token;
	}

	public String getSignature() {
		return signature;
	}

	public String getOriginalJson() {
		return originalJson;
	}

	@Override
	public String toString() {
		return "Purchase:" + originalJson;
	}
}

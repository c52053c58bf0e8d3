/* Stand-in for the Google Play in-app billing helper. There is no store here: setup succeeds, but the
 * store holds no product and no purchase, so every screen sees an unpaid user. Only a test's own call
 * to the test-only hooks below (addProduct, addPurchase, setBillingAvailable, reset) changes that;
 * nothing in the app calls them. Every answer goes to the caller's listener at once, on the calling
 * thread; nothing is thrown. */
package com.drameto.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
	public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
	public static final int HELPER_USER_CANCELLED = -1005;
	public static final int HELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;

	private static final String TAG = "BillingHelper";

	/* The store, shared by every helper the way the device's one Play store is. */
	private static final Map<String, SkuDetails> products = new HashMap<String, SkuDetails>();
	private static final Map<String, Purchase> purchases = new HashMap<String, Purchase>();
	private static boolean billingAvailable = true;
	private static int orderCount = 0;

	private final Context context;
	private boolean debugLogging = false;
	private boolean setupDone = false;

	/* The purchase flow waiting for its activity result; purchaseListener is null when none is. */
	private int requestCode;
	private String purchasingSku;
	private PurchaseListener purchaseListener;

	/**
	 * The public key would verify the store's signatures; nothing here is signed, so it is unused.
	 */
	public BillingHelper(Context context, String base64PublicKey) {
		this.context = context;
	}

	/** Test-only hook: the store offers this product from now on. */
	public static void addProduct(SkuDetails details) {
		products.put(details.getSku(), details);
	}

	/** Test-only hook: the user owns this purchase from now on. */
	public static void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}

	/** Test-only hook: false makes every later setup fail as on a device without billing. */
	public static void setBillingAvailable(boolean available) {
		billingAvailable = available;
	}

	/** Test-only hook: back to the empty store with billing available. */
	public static void reset() {
		products.clear();
		purchases.clear();
		billingAvailable = true;
		orderCount = 0;
	}

	public void enableDebugLogging(boolean enable) {
		debugLogging = enable;
	}

	private void logDebug(String message) {
		if (debugLogging) {
			Log.d(TAG, message);
		}
	}

	private static BillingResult unavailable() {
		return new BillingResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.");
	}

	public void startSetup(LicenseCheckListener listener) {
		setupDone = billingAvailable;
		BillingResult result = setupDone ? new BillingResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.") : unavailable();
		logDebug("Setup finished: " + result);
		listener.onSetupFinished(result);
	}

	/**
	 * The inventory holds every owned purchase and, when querySkuDetails is set, the details of each
	 * listed or owned product the store offers.
	 */
	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, InventoryListener listener) {
		if (!setupDone) {
			listener.onQueryInventoryFinished(unavailable(), null);
			return;
		}
		Inventory inventory = new Inventory();
		for (Purchase purchase : purchases.values()) {
			inventory.addPurchase(purchase);
			if (querySkuDetails && products.containsKey(purchase.getSku())) {
				inventory.addSkuDetails(products.get(purchase.getSku()));
			}
		}
		if (querySkuDetails && moreSkus != null) {
			for (String sku : moreSkus) {
				if (products.containsKey(sku)) {
					inventory.addSkuDetails(products.get(sku));
				}
			}
		}
		listener.onQueryInventoryFinished(new BillingResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
	}

	/**
	 * A product the store offers and the user does not own waits for handleActivityResult with this
	 * request code; anything else fails at once through the listener.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseListener listener) {
		BillingResult failure = null;
		if (!setupDone) {
			failure = unavailable();
		} else if (purchases.containsKey(sku)) {
			failure = new BillingResult(BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED, "Unable to buy item: already owned.");
		} else if (!products.containsKey(sku)) {
			failure = new BillingResult(BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE, "Unable to buy item: item unavailable.");
		}
		if (failure != null) {
			logDebug("Purchase of " + sku + " failed: " + failure);
			listener.onPurchaseFinished(failure, null);
			return;
		}
		logDebug("Purchase of " + sku + " waits for request code " + requestCode);
		this.requestCode = requestCode;
		this.purchasingSku = sku;
		this.purchaseListener = listener;
	}

	/**
	 * Completes the waiting purchase flow when the request code matches: RESULT_OK buys the product,
	 * RESULT_CANCELED cancels it. Returns false when no flow waits for this request code.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (purchaseListener == null || requestCode != this.requestCode) {
			return false;
		}
		PurchaseListener listener = purchaseListener;
		String sku = purchasingSku;
		purchaseListener = null;
		purchasingSku = null;

		if (resultCode == Activity.RESULT_OK) {
			orderCount++;
			Purchase purchase = new Purchase("order-" + orderCount, context.getPackageName(), sku, System.currentTimeMillis(),
					Purchase.STATE_PURCHASED, "", "token-" + orderCount, "");
			purchases.put(sku, purchase);
			logDebug("Purchase of " + sku + " successful");
			listener.onPurchaseFinished(new BillingResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
		} else if (resultCode == Activity.RESULT_CANCELED) {
			listener.onPurchaseFinished(new BillingResult(HELPER_USER_CANCELLED, "User canceled."), null);
		} else {
			listener.onPurchaseFinished(new BillingResult(HELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
		}
		return true;
	}

	/**
	 * Removes the purchase from the store when the user owns it under the same token.
	 */
	public void consumeAsync(Purchase purchase, ConsumeListener listener) {
		if (!setupDone) {
			listener.onConsumeFinished(purchase, unavailable());
			return;
		}
		Purchase owned = purchases.get(purchase.getSku());
		if (owned != null && owned.getToken().equals(purchase.getToken())) {
			purchases.remove(purchase.getSku());
			logDebug("Consumed " + purchase.getSku());
			listener.onConsumeFinished(purchase, new BillingResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku()));
		} else {
			listener.onConsumeFinished(purchase, new BillingResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Error consuming sku " + purchase.getSku()));
		}
	}

	/** Ends this helper: no further purchase result is handled and later calls answer unavailable. */
	public void dispose() {
		setupDone = false;
		purchaseListener = null;
		purchasingSku = null;
	}
}

/*
 * Handles the inventory query result for the ad-unlock product, identified by fragment.productId,
 * and turns it into purchase-screen text. A failed query shows an error message. An owned product
 * in purchase state 0 shows a thank-you with the grant time and sets AppConfig.adUnlocked. An
 * unowned product stores its SkuDetails on the fragment and wires the button to start the
 * purchase. Every branch hides the loading layout and shows the purchase layout and button.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;

import com.drameto.TaiwanZipCode.AppConfig;
import com.drameto.billing.BillingResult;
import com.drameto.billing.Inventory;
import com.drameto.billing.InventoryListener;
import com.drameto.billing.Purchase;
import com.drameto.billing.SkuDetails;

import java.util.Calendar;

final class AdUnlockInventoryListener implements InventoryListener {
	final AdUnlockFragment fragment;

	AdUnlockInventoryListener(AdUnlockFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
		if (result.isFailure()) {
			// failed
			fragment.purchaseButton.setVisibility(View.VISIBLE);
			fragment.loadingLayout.setVisibility(View.GONE);
			fragment.purchaseLayout.setVisibility(View.VISIBLE);

			fragment.purchaseTitle.setText("載入資料發生錯誤");
			fragment.purchaseDescription.setText("您的裝置載入 In App Biling 資料時發生錯誤。\nMessage:" + result.getMessage() + "\nResponse:" + result.getResponse());

			// The two checks below overwrite the generic message in turn. If details are missing
			// in both ways, the hasDetails message is the one left on screen.
			if (inventory != null) {
				SkuDetails skuDetails = inventory.getSkuDetails(fragment.productId);
				if (skuDetails == null) {
					fragment.purchaseDescription.setText("您的裝置載入 In App Biling 資料時發生錯誤。取得產品詳細資料發生錯誤。。\nMessage:" + result.getMessage() + "\nResponse:" + result.getResponse());
				}

				if (inventory.hasDetails(fragment.productId) == false) {
					fragment.purchaseDescription.setText("您的裝置載入 In App Biling 資料時發生錯誤。無法取得產品詳細資料。\nMessage:" + result.getMessage() + "\nResponse:" + result.getResponse());
				}
			}
		} else {
			if (inventory.hasPurchase(fragment.productId)) {
				Purchase purchase = inventory.getPurchase(fragment.productId);
				if (purchase != null) {
					String verifyMessage = "getSku : " + purchase.getSku();
					verifyMessage = "getDeveloperPayload : " + purchase.getDeveloperPayload();
					verifyMessage = "getOrderId : " + purchase.getOrderId();
					verifyMessage = "getOriginalJson : " + purchase.getOriginalJson();
					verifyMessage = "getPackageName : " + purchase.getPackageName();
					verifyMessage = "getSignature : " + purchase.getSignature();
					verifyMessage = "getToken : " + purchase.getToken();

					verifyMessage = "getPurchaseState : " + purchase.getPurchaseState();
					verifyMessage = "getPurchaseTime : " + purchase.getPurchaseTime();
					String purchase_time = "";
					// A zero purchase time leaves purchase_time empty, so the thank-you text ends
					// without a time line.
					if (purchase.getPurchaseTime() != 0) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTimeInMillis(purchase.getPurchaseTime());
						// Calendar.MONTH is zero-based, hence the +1. For example, a purchase on
						// March 5 at 9:07:03 formats as 授權時間 : yyyy/03/05 09:07:03.
						purchase_time = String.format("授權時間 : %04d/%02d/%02d %02d:%02d:%02d", //
								calendar.get(Calendar.YEAR), //
								(calendar.get(Calendar.MONTH) + 1), //
								calendar.get(Calendar.DAY_OF_MONTH), //
								calendar.get(Calendar.HOUR_OF_DAY), //
								calendar.get(Calendar.MINUTE), //
								calendar.get(Calendar.SECOND));
					}
					verifyMessage = "getPurchaseState : " + purchase.getPurchaseState();
					// State 0 is the only case that unlocks. Any other state leaves the title and
					// description as they were and does not set adUnlocked.
					switch (purchase.getPurchaseState()) {
					case 0: {
						fragment.purchaseTitle.setText("");
						fragment.purchaseDescription.setText("您已經取得授權。" + "\n\n" //
								+ "如果您真的很喜歡這個 App，還可以使用「我要贊助」的功能表達您的心意，或在Google Play留下愛的評價。"//
								+ "\n♡ ♡ ♡ ♡ ♡ " + "\n\n" //
								+ "非常謝謝您！！！" + "\n\n" + purchase_time + "\n");

						AppConfig.adUnlocked = true;
					}
						break;
					default:
						break;
					}
				}
				// These run for an owned product whatever its purchase state, so the screen leaves
				// the loading view in every case.
				fragment.purchaseButton.setVisibility(View.VISIBLE);
				fragment.loadingLayout.setVisibility(View.GONE);
				fragment.purchaseLayout.setVisibility(View.VISIBLE);
				
			} else {
				// Stored on the fragment so AdUnlockPurchaseListener can later read the SKU, title
				// and price for transaction analytics. It is only set when the product is not yet
				// owned.
				fragment.inventoryResult = inventory.getSkuDetails(fragment.productId);
				
				if (fragment.inventoryResult == null) {
					fragment.loadingLayout.setVisibility(View.GONE);
					fragment.purchaseLayout.setVisibility(View.VISIBLE);
					fragment.purchaseButton.setVisibility(View.VISIBLE);
					fragment.purchaseTitle.setText("");
					fragment.purchaseDescription.setText("找不到 In-App-Billing 內容");
					// With no product details there is nothing to buy, so the button becomes an
					// exit that finishes the activity.
					fragment.purchaseButton.setText("離開");
					fragment.purchaseButton.setOnClickListener(new AdUnlockCloseClickListener(this));
				} else {
					String verifyMessage = "getType : " + fragment.inventoryResult.getType();
					verifyMessage = "getTitle : " + fragment.inventoryResult.getTitle();
					verifyMessage = "getSku : " + fragment.inventoryResult.getSku();
					verifyMessage = "getPrice : " + fragment.inventoryResult.getPrice();
					verifyMessage = "getDescription : " + fragment.inventoryResult.getDescription();
					verifyMessage = "getJson : " + fragment.inventoryResult.getJson();

					fragment.purchaseButton.setVisibility(View.VISIBLE);
					fragment.loadingLayout.setVisibility(View.GONE);
					fragment.purchaseLayout.setVisibility(View.VISIBLE);

					fragment.purchaseTitle.setText(fragment.inventoryResult.getTitle());
					fragment.purchaseDescription.setText(fragment.inventoryResult.getDescription() + "\n\n" + fragment.inventoryResult.getPrice());
					fragment.purchaseButton.setText("解除廣告");

					// Becomes the analytics label, for example "title, price", appended to the
					// ad-removal page path when the button is clicked.
					String price = fragment.inventoryResult.getTitle() + ", " + fragment.inventoryResult.getPrice();
					fragment.purchaseButton.setOnClickListener(new AdUnlockProductClickListener(this, price));
				}
			}
		}
	}
}

/*
 * Checks what the donate and ad-unlock screens show when billing is unavailable, has no products,
 * fails a query or refuses a purchase, and how owned purchases are handled on load. Each test
 * prepares the static BillingHelper with setBillingAvailable, addProduct and addPurchase before
 * building the activity, then reads TextViews by id. For a failed query the activity is only
 * created, and the fragment's queryListener is called directly with QUERY_FAILED. AppDriver.unpaid
 * runs before and after every test, so shared billing and config state cannot leak between tests.
 */
package com.drameto.TaiwanZipCode.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drameto.TaiwanZipCode.AppConfig;
import com.drameto.TaiwanZipCode.AppDriver;
import com.drameto.TaiwanZipCode.ArrayRes;
import com.drameto.TaiwanZipCode.StringRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.activity.AdUnlockActivity;
import com.drameto.TaiwanZipCode.activity.DonateActivity;
import com.drameto.billing.BillingHelper;
import com.drameto.billing.BillingResult;
import com.drameto.billing.Purchase;
import com.drameto.billing.SkuDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the donate and ad-unlock screens answer when the store has nothing to sell or fails. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseMessagesTest {
	/**
	 * The Robolectric application supplies the resources for sku ids and the package name put into
	 * each Purchase.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	/** What the store tells the query listener when a query fails; the stand-in fails a query only without setup. */
	private static final BillingResult QUERY_FAILED = new BillingResult(6, "Error refreshing inventory.");

	/** The store and the edition's settings are static: each test starts and leaves them unpaid and free. */
	@Before
	@After
	public void unpaid() {
		AppDriver.unpaid();
	}

	@Test
	public void donateShowsWhyThereIsNothingToBuy() {
		// With billing off the screen must show the device message and hide the progress bar; with
		// billing on but no products it shows the no-data message instead.
		BillingHelper.setBillingAvailable(false);
		DonateActivity activity = open(DonateActivity.class).setup().get();
		assertTrue(text(activity, ViewIds.textview_loading).startsWith("您的裝置無法使用 Google Play 的 In-App-Biling 功能"));
		assertEquals(View.GONE, activity.findViewById(ViewIds.progressBar).getVisibility());

		BillingHelper.setBillingAvailable(true);
		activity = open(DonateActivity.class).setup().get();
		assertTrue(text(activity, ViewIds.textview_loading).startsWith("沒有 In-App-Biling 資料。"));

		// Stopping at create() leaves the query unanswered, so calling the listener directly
		// drives exactly the failure path.
		ActivityController<DonateActivity> loading = open(DonateActivity.class).create();
		donateFragment(loading.get()).queryListener.onQueryInventoryFinished(QUERY_FAILED, null);
		// The expected text fills the template with the result's message "Error refreshing
		// inventory." and its response code 6.
		assertEquals("載入 In-App-Biling 資料時發生錯誤。\n\nMessage:Error refreshing inventory.\n\nResponse:6",
				text(loading.get(), ViewIds.textview_loading));
	}

	@Test
	public void ownedDonationIsConsumedWhenTheListLoads() {
		// Using the first configured donation id makes the product and the purchase match an item
		// the list offers.
		String sku = app.getResources().getStringArray(ArrayRes.donate_ids)[0];
		BillingHelper.addProduct(new SkuDetails(sku, "inapp", "NT$30", "贊助", "謝謝"));
		BillingHelper.addPurchase(new Purchase("order-1", app.getPackageName(), sku, 1L, Purchase.STATE_PURCHASED, "", "t1", ""));
		DonateActivity activity = open(DonateActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(ViewIds.listview_donate);
		assertEquals(1, list.getCount());

		// Bought again: the store would refuse a donation still owned, with an error toast.
		list.performItemClick(null, 0, 0);
		// A null latest toast shows that neither loading nor the click raised any error toast.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void adUnlockShowsOwnedLicenceOrLeaveWhenNoProduct() {
		// The adunlock_forever string serves as the sku id whose ownership the unlock screen
		// checks.
		String forever = app.getString(StringRes.adunlock_forever);
		BillingHelper.addPurchase(new Purchase("order-1", app.getPackageName(), forever, 1L, Purchase.STATE_PURCHASED, "", "t1", ""));
		AdUnlockActivity activity = open(AdUnlockActivity.class).setup().get();
		assertTrue(text(activity, ViewIds.purchase_description).startsWith("您已經取得授權。"));
		// Owning the licence must also set the static unlock flag, which is why unpaid() runs
		// after every test.
		assertTrue(AppConfig.adUnlocked);

		// With no product and no purchase left, the screen turns its purchase button into a leave
		// button that finishes the activity.
		BillingHelper.reset();
		activity = open(AdUnlockActivity.class).setup().get();
		assertEquals("找不到 In-App-Billing 內容", text(activity, ViewIds.purchase_description));
		TextView leave = (TextView) activity.findViewById(ViewIds.purchase_button);
		assertEquals("離開", leave.getText().toString());
		leave.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adUnlockShowsBillingQueryAndPurchaseErrors() {
		BillingHelper.setBillingAvailable(false);
		AdUnlockActivity activity = open(AdUnlockActivity.class).setup().get();
		assertEquals("無法使用InAppBiling", text(activity, ViewIds.purchase_title));

		ActivityController<AdUnlockActivity> loading = open(AdUnlockActivity.class).create();
		adUnlockFragment(loading.get()).queryListener.onQueryInventoryFinished(QUERY_FAILED, null);
		assertEquals("載入資料發生錯誤", text(loading.get(), ViewIds.purchase_title));

		// Bought meanwhile on another device: the store refuses the purchase as already owned.
		BillingHelper.setBillingAvailable(true);
		String forever = app.getString(StringRes.adunlock_forever);
		BillingHelper.addProduct(new SkuDetails(forever, "inapp", "NT$30", "解除廣告", "永久移除橫幅廣告"));
		activity = open(AdUnlockActivity.class).setup().get();
		// The purchase is added after the screen loaded its inventory, so the screen still offers
		// the product while the store now refuses it with response 7.
		BillingHelper.addPurchase(new Purchase("order-1", app.getPackageName(), forever, 1L, Purchase.STATE_PURCHASED, "", "t1", ""));
		activity.findViewById(ViewIds.purchase_button).performClick();
		// The description joins the store's refusal message and code 7, and the unlock flag must
		// stay false after a refused buy.
		assertEquals("取得授權發生錯誤。\n\nUnable to buy item: already owned.\n\n7", text(activity, ViewIds.purchase_description));
		assertFalse(AppConfig.adUnlocked);
	}

	/**
	 * Builds with an explicit intent, so getIntent is never null; callers choose between full
	 * setup() and create() alone.
	 */
	private <T extends Activity> ActivityController<T> open(Class<T> screen) {
		return Robolectric.buildActivity(screen, new Intent(app, screen));
	}

	private static DonateFragment donateFragment(DonateActivity activity) {
		return (DonateFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.donate_fragment);
	}

	private static AdUnlockFragment adUnlockFragment(AdUnlockActivity activity) {
		return (AdUnlockFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.adunlock_fragment);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}

/*
 * Checks the donate and remove-ads screens against the billing helper's static product list.
 * Products are added first, then the activity is built and its purchase is finished by calling
 * onActivityResult directly. owned starts a fresh helper to see whether the store still holds a
 * purchase afterwards. The hook that runs before and after each test clears the store and the
 * edition flags, since both are static.
 */
package com.drameto.TaiwanZipCode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.drameto.billing.BillingHelper;
import com.drameto.billing.BillingResult;
import com.drameto.billing.Inventory;
import com.drameto.billing.InventoryListener;
import com.drameto.billing.LicenseCheckListener;
import com.drameto.billing.SkuDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Donating and removing the ads, as a user does it from the sliding menu. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {
	/**
	 * The application context, used for resources and to build intents and the query helper.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/** The store and the edition's settings are static: each test starts and leaves them unpaid and free. */
	@Before
	@After
	public void unpaid() {
		AppDriver.unpaid();
	}

	@Test
	public void donationIsBoughtConsumedAndThanked() {
		String[] ids = app.getResources().getStringArray(ArrayRes.donate_ids);
		for (int i = 0; i < ids.length; i++) {
			// Prices rise by 30 per id: the first is NT$30, the second NT$60, the third NT$90.
			BillingHelper.addProduct(new SkuDetails(ids[i], "inapp", "NT$" + (i + 1) * 30, "贊助" + i, "謝謝"));
		}
		ActivityController<DonateActivity> controller = Robolectric.buildActivity(DonateActivity.class,
				new Intent(app, DonateActivity.class)).create();
		DonateActivity activity = controller.get();
		// Right after create, loading shows and the donate list is still hidden, until the
		// products arrive after start.
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.layout_loading).getVisibility());
		assertEquals(View.GONE, activity.findViewById(ViewIds.layout_donate).getVisibility());

		controller.start().resume().visible();
		AppDriver.settle(0);
		assertEquals(View.GONE, activity.findViewById(ViewIds.layout_loading).getVisibility());
		ListView list = (ListView) activity.findViewById(ViewIds.listview_donate);
		assertEquals(Arrays.asList("贊助0, NT$30", "贊助1, NT$60", "贊助2, NT$90"), AppDriver.rows(list));

		// Picks the second donation, the NT$60 one.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		// 10001 is passed as the request code of the purchase result.
		activity.onActivityResult(10001, Activity.RESULT_OK, new Intent());
		AppDriver.settle(0);
		AlertDialog thanks = AppDriver.latestDialog();
		assertTrue(thanks.isShowing());
		// Only the dialog's first text is checked.
		assertEquals("感謝您的贊助！♡", AppDriver.texts(thanks.getWindow().getDecorView()).split(" \\| ")[0]);
		// A donation is consumed, so the store no longer holds it.
		assertFalse(owned(ids[1]));
	}

	@Test
	public void adUnlockIsBoughtWithItsTimeAndLaterScreensShowNoAds() {
		String forever = app.getString(StringRes.adunlock_forever);
		BillingHelper.addProduct(new SkuDetails(forever, "inapp", "NT$30", "解除廣告", "永久移除橫幅廣告"));
		AdUnlockActivity activity = Robolectric.buildActivity(AdUnlockActivity.class, new Intent(app, AdUnlockActivity.class))
				.setup().get();
		AppDriver.settle(0);
		assertEquals("解除廣告", text(activity, ViewIds.purchase_title));
		assertEquals("永久移除橫幅廣告\n\nNT$30", text(activity, ViewIds.purchase_description));
		TextView button = (TextView) activity.findViewById(ViewIds.purchase_button);
		assertEquals("解除廣告", button.getText().toString());

		button.performClick();
		activity.onActivityResult(10001, Activity.RESULT_OK, new Intent());
		AppDriver.settle(0);
		// The text must hold the success line and then a time in yyyy/MM/dd HH:mm:ss form.
		assertTrue(text(activity, ViewIds.purchase_description)
				.matches("(?s)恭喜您取得授權。.*授權時間 : \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertTrue(AppConfig.adUnlocked);
		// Unlike a donation, the unlock is kept, not consumed.
		assertTrue(owned(forever));

		DonateActivity next = Robolectric.buildActivity(DonateActivity.class, new Intent(app, DonateActivity.class)).setup().get();
		// A screen opened after the unlock hides its ads area.
		assertEquals(View.GONE, next.findViewById(ViewIds.layout_ads_fragment).getVisibility());
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Whether the store still holds the purchase, as a fresh query of it answers. */
	private boolean owned(final String sku) {
		final BillingHelper helper = new BillingHelper(app, "");
		final boolean[] owned = new boolean[1];
		helper.startSetup(new LicenseCheckListener() {
			@Override
			public void onSetupFinished(BillingResult result) {
				helper.queryInventoryAsync(false, null, new InventoryListener() {
					@Override
					public void onQueryInventoryFinished(BillingResult r, Inventory inventory) {
						// Stores the answer in the array, as a local variable in an anonymous
						// class can't be assigned.
						owned[0] = inventory.hasPurchase(sku);
					}
				});
			}
		});
		// The answer is false unless both callbacks ran before startSetup returned.
		return owned[0];
	}
}

/*
 * Checks how the start of the main screen decides on ads and licences. The static store and
 * edition settings are reset before and after every test. An ad-unlock purchase recorded in
 * BillingHelper is stored at start under the preference AUK and hides the ad layout on the main,
 * road and donate screens. For the Pro edition, the app's package name is rewritten through
 * reflection before setup. The start then sees a Pro package with no licence and shows a dialog
 * offering the Pro app, the free app or leaving.
 */
package com.drameto.TaiwanZipCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.drameto.TaiwanZipCode.activity.DonateActivity;
import com.drameto.TaiwanZipCode.activity.RoadActivity;
import com.drameto.billing.BillingHelper;
import com.drameto.billing.Purchase;
import com.drameto.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** The ad-unlock check of the free edition and the licence check of the Pro edition, at the start. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/** The store and the edition's settings are static: each test starts and leaves them unpaid and free. */
	@Before
	@After
	public void unpaid() {
		AppDriver.unpaid();
	}

	@Test
	public void freeAppWithAdUnlockBoughtHidesAdsOnEveryScreen() {
		ownAdUnlock();
		TaiwanZipCode main = AppDriver.launch().get();
		AppDriver.agreeAndCopy(main);

		// The owned purchase is reflected both in the stored AUK and in AppConfig.adUnlocked.
		assertTrue(PrefsStore.getBoolean2(main, "AUK", false));
		assertTrue(AppConfig.adUnlocked);
		assertEquals(View.GONE, main.findViewById(ViewIds.layout_ads_fragment).getVisibility());
		assertEquals(View.GONE, adsOfDonateScreenOpenedFrom(main));
	}

	@Test
	public void storedAdUnlockHidesAdsAtTheNextStartWhileTheStoreCannotAnswer() {
		ownAdUnlock();
		AppDriver.agreeAndCopy(AppDriver.launch().get());
		// A new process: the static settings are gone, the stored "AUK" stays; the store is offline.
		AppConfig.adUnlocked = false;
		BillingHelper.setBillingAvailable(false);

		TaiwanZipCode main = AppDriver.launch().get();
		// The stored AUK alone hides the ads on the main screen and the road screen while billing
		// is unavailable.
		assertEquals(View.GONE, main.findViewById(ViewIds.layout_ads_fragment).getVisibility());
		RoadActivity road = Robolectric.buildActivity(RoadActivity.class, new Intent(main, RoadActivity.class).putExtra("Query", "永康街"))
				.setup().get();
		assertEquals(View.GONE, road.findViewById(ViewIds.layout_ads_fragment).getVisibility());
	}

	@Test
	public void freeAppUnpaidKeepsAds() {
		TaiwanZipCode main = AppDriver.launch().get();
		AppDriver.agreeAndCopy(main);

		// The default is true, so this check shows that AUK was stored as false rather than left
		// unset.
		assertFalse(PrefsStore.getBoolean2(main, "AUK", true));
		assertFalse(AppConfig.adUnlocked);
		assertEquals(View.VISIBLE, main.findViewById(ViewIds.layout_ads_fragment).getVisibility());
		assertEquals(View.VISIBLE, adsOfDonateScreenOpenedFrom(main));
	}

	@Test
	public void proAppWithoutLicenceOffersProFreeOrLeaving() throws Exception {
		String free = app.getPackageName();
		String pro = free + "Pro";
		// The market URI each button is expected to open: the Pro page for positive, the free page
		// for neutral, and null for leaving.
		String[] stores = { "market://details?id=" + pro, "market://details?id=" + free, null };
		int[] buttons = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE };
		for (int i = 0; i < buttons.length; i++) {
			ActivityController<TaiwanZipCode> controller = Robolectric.buildActivity(TaiwanZipCode.class,
					new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
			setPackageName(pro);
			// The package name is changed before setup, so the start code reads the Pro name.
			TaiwanZipCode main = controller.setup().get();
			// The Pro package name alone turns isPro on.
			assertTrue(AppConfig.isPro);
			AlertDialog noLicence = noLicenceDialog();
			assertEquals("file:///android_asset/nolicense.html", shadowOf(AppDriver.find(noLicence.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
			assertEquals("下載免費版Free", noLicence.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
			assertEquals("離開", noLicence.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

			AppDriver.press(noLicence, buttons[i]);
			Intent store = shadowOf(main).getNextStartedActivity();
			assertEquals(stores[i], store == null ? null : store.getDataString());
			// Whichever button is pressed, the screen finishes.
			assertTrue(main.isFinishing());
			// The name is set back after each round, because the application context carries over
			// to the next round.
			setPackageName(free);
		}
		// The WebView shadow only records the URL it was given, so opening the asset, which throws
		// if the file is missing, confirms that nolicense.html exists.
		app.getAssets().open("nolicense.html").close();
	}

	/** The user owns the ad-unlock product in the store. */
	private void ownAdUnlock() {
		String forever = app.getString(StringRes.adunlock_forever);
		// STATE_PURCHASED under the adunlock_forever product id makes the user own the ad unlock;
		// the remaining values are fixed test data.
		BillingHelper.addPurchase(new Purchase("order-1", app.getPackageName(), forever, 1L, Purchase.STATE_PURCHASED, "", "t1", ""));
	}

	/** Opens the donate screen from the sliding menu; the visibility of its ads. */
	private int adsOfDonateScreenOpenedFrom(TaiwanZipCode main) {
		ListView menu = (ListView) main.findViewById(ViewIds.listview_slidingmenu);
		// Position 6 of the sliding menu starts the intent from which the donate screen is then
		// built.
		menu.performItemClick(null, 6, 6);
		Intent intent = shadowOf(main).getNextStartedActivity();
		DonateActivity donate = Robolectric.buildActivity(DonateActivity.class, intent).setup().get();
		return donate.findViewById(ViewIds.layout_ads_fragment).getVisibility();
	}

	/** The package name the app runs under, as a build of the Pro edition would carry it. */
	private void setPackageName(String packageName) throws Exception {
		Context base = ((ContextWrapper) app).getBaseContext();
		// Writes mPackageName on the object held in the base context's mPackageInfo field, so the
		// app reports the new name from then on.
		Object loadedApk = field(base.getClass(), "mPackageInfo").get(base);
		field(loadedApk.getClass(), "mPackageName").set(loadedApk, packageName);
	}

	private static Field field(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	private static AlertDialog noLicenceDialog() {
		AlertDialog found = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			AlertDialog alert = (AlertDialog) dialog;
			// Keeps the last showing dialog whose positive button reads 購買專業版Pro; returns null
			// when none is showing.
			if (alert.isShowing() && "購買專業版Pro".equals(alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString())) {
				found = alert;
			}
		}
		return found;
	}
}

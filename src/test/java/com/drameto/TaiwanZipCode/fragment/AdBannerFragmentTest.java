/*
 * Checks the ad strip at the foot of the main and area screens. It covers a randomly picked
 * house-ad TextView whose tap opens a store page or nothing, and an AdView beside it whose arrival
 * hides the house ad. It also checks that the whole strip is gone when AppConfig.adUnlocked is
 * set. The random pick is steered by recreating the screen until the wanted text shows. The After
 * hook resets both static switches, so each test starts locked with no banner.
 */
package com.drameto.TaiwanZipCode.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drameto.TaiwanZipCode.AppConfig;
import com.drameto.TaiwanZipCode.AppDriver;
import com.drameto.TaiwanZipCode.TaiwanZipCode;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.activity.AreaActivity;
import com.google.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The ad strip at the foot of the screens: a house ad, the network's banner, and no ads once unlocked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AdBannerFragmentTest {
	/**
	 * This is the one house ad expected to open nothing; houseAdOtherThan steers the random pick
	 * toward it or away from it.
	 */
	private static final String NO_URL_AD = "您可以透過側邊選單解除廣告";

	@After
	public void reset() {
		AppConfig.adUnlocked = false;
		// AdView.setAdForTest is static, so a leftover true would make banners arrive and hide
		// house ads in later tests.
		AdView.setAdForTest(false);
	}

	@Test
	public void mainScreenShowsAHouseAdAndItsLinkOpens() {
		ActivityController<TaiwanZipCode> controller = AppDriver.launch();
		// Passing false asks for any house ad except the linkless one, so the tap below must start
		// an activity.
		TextView ad = houseAdOtherThan(controller, NO_URL_AD, false);
		assertTrue(Arrays.asList("請給我一個評價 ♡ ♡ ♡ ♡ ♡", "請幫我打個分數 ♡ ♡ ♡ ♡ ♡", "點我！點我! 下載更多好用的 App")
				.contains(ad.getText().toString()));
		assertEquals(View.VISIBLE, controller.get().findViewById(ViewIds.layout_ads_fragment).getVisibility());

		ad.performClick();
		Intent opened = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		// The expected target follows from the shown text: the ad starting with 點我 opens a store
		// search, and the two rating ads open this app's store page.
		String url = ad.getText().toString().startsWith("點我") ? "market://search?q=pub:ExampleDev"
				: "market://details?id=com.drameto.TaiwanZipCode";
		assertEquals(url, opened.getDataString());
	}

	@Test
	public void houseAdWithoutUrlDoesNothingWhenTapped() {
		ActivityController<TaiwanZipCode> controller = AppDriver.launch();
		TextView ad = houseAdOtherThan(controller, NO_URL_AD, true);
		assertEquals(NO_URL_AD, ad.getText().toString());
		ad.performClick();
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void bannerIsAskedForAndItsArrivalHidesTheHouseAd() {
		// With no banner available, the AdView is still added as the strip's second child, and the
		// house ad stays visible.
		ActivityController<AreaActivity> noAd = Robolectric.buildActivity(AreaActivity.class).setup();
		AppDriver.settle(0);
		ViewGroup strip = (ViewGroup) noAd.get().findViewById(ViewIds.layout_ad);
		assertTrue(strip.getChildAt(1) instanceof AdView);
		assertEquals(View.VISIBLE, strip.findViewById(ViewIds.local_ad).getVisibility());

		// The switch only affects screens built after it, so a second activity is created to see
		// the house ad turn GONE.
		AdView.setAdForTest(true);
		ActivityController<AreaActivity> withAd = Robolectric.buildActivity(AreaActivity.class).setup();
		AppDriver.settle(0);
		assertEquals(View.GONE, withAd.get().findViewById(ViewIds.local_ad).getVisibility());
	}

	@Test
	public void adsAreHiddenWhenUnlocked() {
		AppConfig.adUnlocked = true;
		AreaActivity activity = Robolectric.buildActivity(AreaActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(ViewIds.layout_ads_fragment).getVisibility());
	}

	/** The house ad on the screen; the screen is made again (a new random pick) while it is (wanted) or is not the given one. */
	private static TextView houseAdOtherThan(ActivityController<?> controller, String text, boolean wanted) {
		TextView ad = (TextView) controller.get().findViewById(ViewIds.local_ad);
		// Gives up after 200 recreations, so a pick that never matches ends in a failed assertion
		// in the caller rather than an endless loop.
		for (int i = 0; i < 200 && text.equals(ad.getText().toString()) != wanted; i++) {
			controller.recreate();
			ad = (TextView) controller.get().findViewById(ViewIds.local_ad);
		}
		// Drops intents started so far, so a later getNextStartedActivity reports only what the
		// tap starts.
		shadowOf(controller.get()).clearNextStartedActivities();
		return ad;
	}
}

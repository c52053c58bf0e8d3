/*
 * Checks that the road list opened by a search intent puts exactly one AdView into its ad layout.
 * It also checks that the layout stays empty when AppConfig.adUnlocked is set, both on first
 * creation and after the activity is recreated. Before each test the main screen is launched and
 * passed through AppDriver.agreeAndCopy, and the After hook clears the static unlock flag.
 */
package com.drameto.TaiwanZipCode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.content.Intent;
import android.view.ViewGroup;

import com.drameto.TaiwanZipCode.AppConfig;
import com.drameto.TaiwanZipCode.AppDriver;
import com.drameto.TaiwanZipCode.ViewIds;
import com.google.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The search ad above the roads found for a query. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RoadSearchAdTest {

	@Before
	public void agreeAndCopyDatabase() {
		AppDriver.agreeAndCopy(AppDriver.launch().get());
	}

	@After
	public void lock() {
		// The flag is static and outlives the test, so a leftover true would hide the ad in every
		// later test run in the same process.
		AppConfig.adUnlocked = false;
	}

	@Test
	public void queryShowsASearchAdAlsoAfterRecreation() {
		// The same road query is used in both tests, so the only difference between them is the
		// unlock flag.
		ActivityController<RoadActivity> controller = search("中山路");
		ViewGroup adLayout = (ViewGroup) controller.get().findViewById(ViewIds.adlayout);
		// Asserting exactly one child, rather than at least one, catches an AdView added a second
		// time.
		assertEquals(1, adLayout.getChildCount());
		assertTrue(adLayout.getChildAt(0) instanceof AdView);

		// Recreation builds a new view tree, so the ad checks are repeated on the new activity
		// rather than on the old layout.
		controller.recreate();
		AppDriver.settle(100);
		ViewGroup restored = (ViewGroup) controller.get().findViewById(ViewIds.adlayout);
		assertEquals(1, restored.getChildCount());
		assertTrue(restored.getChildAt(0) instanceof AdView);
	}

	@Test
	public void noSearchAdWhenUnlockedAlsoAfterRecreation() {
		AppConfig.adUnlocked = true;
		ActivityController<RoadActivity> controller = search("中山路");
		assertEquals(0, ((ViewGroup) controller.get().findViewById(ViewIds.adlayout)).getChildCount());
		controller.recreate();
		AppDriver.settle(100);
		assertEquals(0, ((ViewGroup) controller.get().findViewById(ViewIds.adlayout)).getChildCount());
	}

	/** Starts the road list as the search box does, with the query. */
	private static ActivityController<RoadActivity> search(String query) {
		// ACTION_SEARCH with the SearchManager.QUERY extra is the pair the platform search box
		// delivers.
		Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
		ActivityController<RoadActivity> controller = Robolectric.buildActivity(RoadActivity.class, intent).setup();
		AppDriver.settle(100);
		return controller;
	}
}

/*
 * Checks the custom-event banner adapters HodoAd, KuAd and AdOn through
 * CustomEventBanner.requestBannerAd. An Answers listener counts failures and keeps any view it
 * receives. HodoAd and KuAd must build their own view yet report no ad. AdOn reports no ad unless
 * it is destroyed before answering. When AdOnView.setAdForTest(true) lets an ad arrive, the size
 * of AdOn's banner follows the screen width.
 */
package com.drameto.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alteto.HodoADView;
import com.drameto.TaiwanZipCode.AppDriver;
import com.evrerio.adon.android.AdOnView;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.kuad.KuBanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The adapters the ad network calls to get a banner from another network. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkAdaptersTest {

	@After
	public void reset() {
		// The AdOnView switch is static, so it is turned off again for the tests that follow.
		AdOnView.setAdForTest(false);
	}

	@Test
	public void hodoAdBuildsItsViewAndReportsNoAd() {
		HodoAd adapter = new HodoAd();
		Answers answers = request(adapter, "hodo-code");
		assertTrue(adapter.hodoView instanceof HodoADView);
		assertEquals(1, answers.noAd);
		assertNull(answers.view);
	}

	@Test
	public void kuAdBuildsItsBannerAndReportsNoAd() {
		KuAd adapter = new KuAd();
		Answers answers = request(adapter, "ku-apid");
		assertTrue(adapter.kuBanner instanceof KuBanner);
		assertEquals(1, answers.noAd);
		assertNull(answers.view);
	}

	@Test
	public void adOnReportsNoAdUnlessDestroyedFirst() {
		Answers answers = request(new AdOn(), "adon-key");
		assertEquals(1, answers.noAd);

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdOn destroyed = new AdOn();
		Answers none = new Answers();
		// No settle happens before destroy, so the pending answer must be dropped, leaving zero
		// failures after settle.
		destroyed.requestBannerAd(none, activity, "AdOn", "adon-key");
		destroyed.destroy();
		AppDriver.settle(0);
		assertEquals(0, none.noAd);
	}

	@Test
	public void adOnBannerSizeFollowsScreenWidth() {
		AdOnView.setAdForTest(true);
		// Each row holds a screen width in dp, then the expected banner width and height. The
		// widths 479/480 and 719/720 sit on either side of each step. At mdpi a dp equals a pixel,
		// so a width of 480 gives a 480 by 72 banner.
		int[][] widthToSize = { { 479, 320, 50 }, { 480, 480, 72 }, { 719, 480, 72 }, { 720, 720, 108 } };
		for (int[] row : widthToSize) {
			// The new qualifiers apply to the next activity that request builds.
			RuntimeEnvironment.setQualifiers("w" + row[0] + "dp-h1280dp-mdpi");
			View banner = request(new AdOn(), "adon-key").view;
			assertEquals("width " + row[0], row[1], banner.getLayoutParams().width);
			assertEquals("width " + row[0], row[2], banner.getLayoutParams().height);
		}
	}

	/** Asks the adapter for a banner as the ad network does and waits for its answer. */
	private static Answers request(CustomEventBanner adapter, String parameter) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Answers answers = new Answers();
		adapter.requestBannerAd(answers, activity, adapter.getClass().getSimpleName(), parameter);
		// Lets the adapter's posted callbacks run, so its answers are recorded before they are
		// returned.
		AppDriver.settle(0);
		return answers;
	}

	private static final class Answers implements CustomEventBannerListener {
		/**
		 * A count rather than a boolean, so a failure reported twice shows as 2.
		 */
		int noAd;
		/**
		 * This holds the last view passed to onReceivedAd; it stays null when no ad arrived.
		 */
		View view;

		@Override
		public void onReceivedAd(View view) {
			this.view = view;
		}

		@Override
		public void onFailedToReceiveAd() {
			noAd++;
		}

		@Override
		public void onClick() {
		}

		@Override
		public void onLeaveApplication() {
		}
	}
}

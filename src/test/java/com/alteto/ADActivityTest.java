/*
 * Checks that ADActivity loads the URL given in its "path" extra into its webView, and that it
 * destroys that WebView when the activity goes through pause, stop and destroy. Robolectric's
 * WebView shadow records the last URL loaded and whether destroy was called.
 */
package com.alteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The full-screen ad page a banner opens. */
@RunWith(RobolectricTestRunner.class)
public class ADActivityTest {

	@Test
	public void showsThePageOfItsPathExtra() {
		// Started as the ad page's "openAdView" command starts it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ADActivity.class)
				.putExtra("path", "https://ads.example/landing.html");
		// setup runs create, start and resume, so the page has already been requested when the
		// first check runs.
		ActivityController<ADActivity> controller = Robolectric.buildActivity(ADActivity.class, intent).setup();
		ADActivity activity = controller.get();
		assertEquals("https://ads.example/landing.html", shadowOf(activity.webView).getLastLoadedUrl());

		// Destroyed by the system, not finished: the page goes with it.
		controller.pause().stop().destroy();
		assertTrue(shadowOf(activity.webView).wasDestroyCalled());
	}
}

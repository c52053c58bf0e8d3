package com.alteto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen ad page a banner opens. */
@RunWith(RobolectricTestRunner.class)
public class ADActivityTest {

	@Test
	public void showsThePageOfItsPathExtra() {
		// Started as the ad page's "openAdView" command starts it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ADActivity.class)
				.putExtra("path", "https://ads.example/landing.html");
		ADActivity activity = Robolectric.buildActivity(ADActivity.class, intent).setup().get();
		assertEquals("https://ads.example/landing.html", shadowOf(activity.webView).getLastLoadedUrl());
	}
}

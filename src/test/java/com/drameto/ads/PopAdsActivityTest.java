package com.drameto.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.drameto.TaiwanZipCode.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen pop ad page. */
@RunWith(RobolectricTestRunner.class)
public class PopAdsActivityTest {

	@Test
	public void showsThePageOfItsExtraAndClosesOnItsButton() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopAdsActivity.class)
				.putExtra("pop_ad_url", "https://ads.example/pop.html");
		PopAdsActivity activity = Robolectric.buildActivity(PopAdsActivity.class, intent).setup().get();
		WebView page = (WebView) activity.findViewById(ViewIds.webivew);
		assertEquals("https://ads.example/pop.html", shadowOf(page).getLastLoadedUrl());
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.progressBar).getVisibility());

		activity.findViewById(ViewIds.button_close).performClick();
		assertTrue(activity.isFinishing());
	}
}

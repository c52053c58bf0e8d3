/*
 * Robolectric test of PopAdsActivity: it starts the activity with a pop_ad_url extra, checks that
 * the web view loaded that URL with the progress bar showing, answers the page's JavaScript prompt
 * by typed keys, then checks that the close button finishes the activity.
 */
package com.drameto.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.drameto.TaiwanZipCode.AppDriver;
import com.drameto.TaiwanZipCode.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The full-screen pop ad page. */
@RunWith(RobolectricTestRunner.class)
public class PopAdsActivityTest {

	@Test
	public void showsThePageOfItsExtraAndClosesOnItsButton() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopAdsActivity.class)
				.putExtra("pop_ad_url", "https://ads.example/pop.html");
		// setup() takes the activity through create, start and resume, so its views exist before
		// they are looked up.
		PopAdsActivity activity = Robolectric.buildActivity(PopAdsActivity.class, intent).setup().get();
		WebView page = (WebView) activity.findViewById(ViewIds.webivew);
		assertEquals("https://ads.example/pop.html", shadowOf(page).getLastLoadedUrl());
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.progressBar).getVisibility());

		// The page's prompt takes what the keyboard types.
		shadowOf(page).getWebChromeClient().onJsPrompt(page, "https://ads.example/pop.html", "名字?", "", null);
		// Runs whatever the prompt queued on the main looper, so the dialog exists before it is
		// fetched.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		EditText answer = AppDriver.find(prompt.getWindow().getDecorView(), EditText.class);
		// Key events go to the focused view, so the field takes focus first.
		answer.requestFocus();
		for (int key : new int[] { KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_I }) {
			prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
		}
		assertEquals("hi", answer.getText().toString());
		prompt.dismiss();

		activity.findViewById(ViewIds.button_close).performClick();
		assertTrue(activity.isFinishing());
	}
}

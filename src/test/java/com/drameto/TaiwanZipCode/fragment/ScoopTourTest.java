/*
 * Checks the two-step showcase tour on the road page. The first visit shows a hint on the Chinese
 * address, then one on the English address. After both OK taps, the showcase_Scoop_QuickAction
 * preference records the tour, so later visits show none. The helpers scan the window's decor view
 * for ShowcaseView children and fail on finding two, which also catches a second tour started by a
 * pause and resume.
 */
package com.drameto.TaiwanZipCode.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drameto.TaiwanZipCode.AppDriver;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.activity.ScoopActivity;
import com.drameto.util.PrefsStore;
import com.github.drabedor.showcaseview.IdRes;
import com.github.drabedor.showcaseview.ShowcaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The road page's tour of its Chinese and English address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScoopTourTest {

	@Test
	public void addressTourShowsChineseThenEnglishOnce() {
		AppDriver.agreeAndCopy(AppDriver.launch().get());
		ActivityController<ScoopActivity> first = openRoad();
		ScoopActivity activity = first.get();
		ScoopFragment fragment = (ScoopFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.scoop_fragment);
		// The address starts with the zip code and then city, area and road, which matches the
		// extras openRoad sends.
		assertTrue(fragment.addressText.getText().toString().startsWith("10041 台北市中正區北平西路"));
		assertEquals("點選中文地址會跳出快速選單。", text(onlyShowcase(activity)));
		// A pause and resume while it shows starts no second one.
		first.pause().resume();
		AppDriver.settle(100);
		assertEquals("點選中文地址會跳出快速選單。", text(onlyShowcase(activity)));

		ok(onlyShowcase(activity));
		// The seen flag is written only after the last step, so it must still be false between the
		// two steps.
		assertFalse(PrefsStore.getBoolean2(activity, "showcase_Scoop_QuickAction", false));
		assertEquals("點選英文地址也會跳出快速選單喔。", text(onlyShowcase(activity)));
		ok(onlyShowcase(activity));
		assertNull(onlyShowcaseOrNull(activity));
		// Once finished, the fragment must also drop its own reference to the tour, not just
		// remove it from the window.
		assertNull(fragment.showcaseView);
		assertTrue(PrefsStore.getBoolean2(activity, "showcase_Scoop_QuickAction", false));

		// A fresh page opened after the flag was saved must show no tour at all.
		assertNull(onlyShowcaseOrNull(openRoad().get()));
	}

	/** Opens a road's page with the intent the road list sends. */
	private static ActivityController<ScoopActivity> openRoad() {
		// The address check above depends on these three extras naming this one road.
		Intent intent = new Intent().putExtra("City", "台北市").putExtra("Area", "中正區").putExtra("Road", "北平西路");
		ActivityController<ScoopActivity> controller = Robolectric.buildActivity(ScoopActivity.class, intent).setup();
		AppDriver.settle(100);
		return controller;
	}

	private static ShowcaseView onlyShowcaseOrNull(ScoopActivity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		ShowcaseView found = null;
		for (int i = 0; i < decor.getChildCount(); i++) {
			if (decor.getChildAt(i) instanceof ShowcaseView) {
				// Fails with "two showcases" as soon as a second one appears, instead of silently
				// returning one of them.
				assertNull("two showcases", found);
				found = (ShowcaseView) decor.getChildAt(i);
			}
		}
		return found;
	}

	private static ShowcaseView onlyShowcase(ScoopActivity activity) {
		ShowcaseView found = onlyShowcaseOrNull(activity);
		assertTrue(found != null);
		return found;
	}

	private static String text(ShowcaseView tour) {
		// Both steps share the same title, so checking it here lets callers compare only the sub
		// text.
		assertEquals("快速選單", ((TextView) tour.findViewById(IdRes.showcase_title_text)).getText().toString());
		return ((TextView) tour.findViewById(IdRes.showcase_sub_text)).getText().toString();
	}

	private static void ok(ShowcaseView tour) {
		tour.findViewById(IdRes.showcase_button).performClick();
		// The click's effects are let settle before the caller looks for the next step or its
		// absence.
		AppDriver.settle(100);
	}
}

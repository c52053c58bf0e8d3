/*
 * Checks the first start: the agreement dialog, then the about dialog, then the database copy and
 * the city list, or closing the app when the user declines. The database file is checked both
 * before agreeing and after declining, so it proves the copy runs only after consent.
 */
package com.drameto.TaiwanZipCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import com.drameto.TaiwanZipCode.database.ZipCodeDatabase;
import com.drameto.util.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The start, as a first-time user meets it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {

	@Test
	public void agreeingLeadsThroughAboutPageToDatabaseAndCityList() {
		TaiwanZipCode activity = AppDriver.launch().get();
		AlertDialog agreement = AppDriver.latestDialog();
		assertEquals("同意與遵守", agreement.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// The database file must not exist before consent; the decline test checks the same after
		// closing.
		assertFalse(activity.getDatabasePath("TaiwanZipCode2.db").exists());

		AppDriver.press(agreement, AlertDialog.BUTTON_POSITIVE);
		AlertDialog about = AppDriver.latestDialog();
		assertTrue(about != agreement && about.isShowing());
		// Finishes the start from the about dialog already showing, passed in so the helper need
		// not find it.
		AppDriver.agreeAndCopy(activity, about);

		assertEquals("YES", PrefsStore.getString2(activity, "AGREEMENT", ""));
		// Twelve three-digit codes for Taipei City show the copied database has data.
		assertEquals(12, ZipCodeDatabase.queryZip3ByCity(activity, "台北市").size());
		ListView cities = (ListView) activity.getSupportFragmentManager().findFragmentById(ViewIds.city_fragment).getView()
				.findViewById(ViewIds.listview);
		List<String> rows = AppDriver.rows(cities);
		// Twenty-three cities, the first shown as Chinese name, a bar and English name.
		assertEquals(23, rows.size());
		assertEquals("台北市 | Taipei City", rows.get(0));
	}

	@Test
	public void decliningClosesTheApp() {
		TaiwanZipCode activity = AppDriver.launch().get();
		AppDriver.press(AppDriver.latestDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		assertFalse(activity.getDatabasePath("TaiwanZipCode2.db").exists());
	}
}

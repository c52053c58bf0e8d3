/*
 * Walks the start a user sees and saves a screenshot of the agreement dialog and of the main
 * screen after agreeing, printing each file's path. It then prints the rows of whichever of the
 * city and area fragments exist and have a view, once per such fragment.
 */
package com.drameto.TaiwanZipCode;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README: opens the app as the launcher does, agrees, presses OK on the
 * about page, waits for the database copy, saves a screenshot of each screen it passes and prints
 * what the main screen lists. It checks nothing and is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
	@Test
	public void start() throws Exception {
		TaiwanZipCode activity = AppDriver.launch().get();
		// Gives the agreement dialog time to show before the first screenshot.
		AppDriver.settle(300);
		System.out.println("Screenshot: " + AppDriver.screenshot(AppDriver.latestDialog(), "1-agreement").getAbsolutePath());
		AppDriver.agreeAndCopy(activity);
		System.out.println("Screenshot: " + AppDriver.screenshot(activity, "2-main").getAbsolutePath());
		for (int id : new int[] { ViewIds.city_fragment, ViewIds.area_fragment }) {
			android.support.v4.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentById(id);
			// A fragment can be missing from this layout or have no view yet; those are skipped.
			if (fragment != null && fragment.getView() != null) {
				System.out.println("The main screen lists:");
				for (String row : AppDriver.rows((ListView) fragment.getView().findViewById(ViewIds.listview))) {
					System.out.println("  " + row);
				}
			}
		}
	}
}

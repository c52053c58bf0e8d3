/*
 * Drives the main screen's sliding menu through Robolectric: the first-run tours that point at the
 * home icon and then at menu rows, the menu's rows in the free and pro editions, opening and
 * closing by home, back and swipe, and what each row starts. Each test launches through AppDriver
 * and usually agrees and ends the home icon's tour via start. The helpers then feed real touch and
 * key events to the window and read back tours, row positions and drawing. AppConfig.isPro is
 * static and shared, so tests that flip it rely on the After hook to put it back for the next
 * test.
 */
package com.drameto.TaiwanZipCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drameto.TaiwanZipCode.activity.AdUnlockActivity;
import com.drameto.TaiwanZipCode.activity.DonateActivity;
import com.drameto.util.PrefsStore;
import com.github.drabedor.showcaseview.IdRes;
import com.github.drabedor.showcaseview.ShowcaseView;
import com.slidingmenu.lib.SlidingMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The main screen's sliding menu, its rows and the first-run tours of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SlidingMenuTest {

	@After
	public void resetEdition() {
		// Without this a pro test would leave the next test's menu with seven rows and a two-step
		// tour.
		AppConfig.isPro = false;
	}

	@Test
	public void homeIconTourShowsOnceAndStoresItsFlag() {
		ActivityController<TaiwanZipCode> controller = AppDriver.launch();
		TaiwanZipCode activity = controller.get();
		AppDriver.agreeAndCopy(activity);
		ShowcaseView tour = onlyShowcase(activity);
		assertEquals("側邊選單", title(tour));
		// A pause and resume must not add a second tour on top of the one showing.
		controller.pause().resume();
		assertEquals(1, showcases(activity).size());

		ok(tour);
		assertTrue(showcases(activity).isEmpty());
		assertNull(activity.showcaseView);
		// The stored flag is what keeps the next launch from showing the tour again.
		assertTrue(PrefsStore.getBoolean2(activity, "showcase_mainscreen", false));

		// A fresh launch with the flag set; no agree step is needed here because the agreement was
		// already given in this test.
		TaiwanZipCode again = AppDriver.launch().get();
		AppDriver.settle(100);
		assertTrue(showcases(again).isEmpty());
	}

	@Test
	public void firstHomeTapOpensMenuAndToursRateDonateAndRemoveAdsRows() {
		TaiwanZipCode activity = start(true);
		SlidingMenu menu = activity.getSlidingMenu();
		home(activity);
		assertTrue(menu.isMenuShowing());
		ListView list = menuList(activity);
		String[] steps = { "評分與評論", "贊助作者", "解除廣告" };
		// Row indexes match the steps one to one: rating is row 1, donating row 6 and removing ads
		// row 7 of the free edition's eight rows.
		int[] rows = { 1, 6, 7 };
		for (int i = 0; i < steps.length; i++) {
			ShowcaseView tour = onlyShowcase(activity);
			assertEquals(steps[i], title(tour));
			assertMarked(tour, list, rows[i]);
			// The flag stays unset until the last step is dismissed, so a tour ended early would
			// start again.
			assertFalse(PrefsStore.getBoolean2(activity, "showcase_slidingmenu", false));
			ok(tour);
		}
		assertTrue(showcases(activity).isEmpty());
		assertNull(activity.showcaseView);
		assertTrue(PrefsStore.getBoolean2(activity, "showcase_slidingmenu", false));

		// Later taps toggle the menu and start no tour.
		home(activity);
		assertFalse(menu.isMenuShowing());
		assertEquals(0, contentX(activity));
		home(activity);
		assertTrue(menu.isMenuShowing());
		// When open, the content slides right by the menu's width less the offset that stays
		// visible; with a 720 px menu and a 60 px offset, the city list's left edge sits at 660.
		assertEquals(menu.getWidth() - offset(activity), contentX(activity));
		assertTrue(showcases(activity).isEmpty());
	}

	@Test
	public void proTourEndsAtDonateRowAndNoTourStartsOverAnother() {
		TaiwanZipCode activity = start(false);
		// The home icon's tour still shows: the first tap opens the menu but starts no second tour.
		home(activity);
		assertTrue(activity.getSlidingMenu().isMenuShowing());
		assertEquals("側邊選單", title(onlyShowcase(activity)));
		ok(onlyShowcase(activity));

		// Switched after launch, so the next home tap builds the tour for the pro edition, which
		// has no remove-ads row.
		AppConfig.isPro = true;
		home(activity);
		assertEquals("評分與評論", title(onlyShowcase(activity)));
		ok(onlyShowcase(activity));
		assertEquals("贊助作者", title(onlyShowcase(activity)));
		ok(onlyShowcase(activity));
		assertTrue(showcases(activity).isEmpty());
		assertTrue(PrefsStore.getBoolean2(activity, "showcase_slidingmenu", false));
	}

	@Test
	public void freeAppShowsEightRowsAndProAppSeven() {
		TaiwanZipCode activity = start(true);
		List<String> free = AppDriver.rows(menuList(activity));
		assertEquals(8, free.size());
		assertEquals("關於", free.get(0));
		assertEquals("解除廣告", free.get(7));
		View row = menuList(activity).getChildAt(7);
		// The free edition's last row carries the lock-open icon; getCreatedFromResId is
		// Robolectric's record of which drawable resource the image came from.
		assertEquals(DrawableIds.ic_action_lock_open,
				shadowOf(((ImageView) row.findViewById(ViewIds.slidingmenu_icon)).getDrawable()).getCreatedFromResId());

		AppConfig.isPro = true;
		// A new adapter is needed because the list already on screen was built while the edition
		// was free.
		ListView proList = new ListView(activity);
		proList.setAdapter(new SlidingMenuAdapter(activity));
		List<String> pro = AppDriver.rows(proList);
		assertEquals(7, pro.size());
		assertEquals("贊助作者", pro.get(6));
	}

	@Test
	public void backClosesTheOpenMenuAndLeavesTheAppWhenClosed() {
		TaiwanZipCode activity = start(true);
		SlidingMenu menu = activity.getSlidingMenu();
		open(activity);
		assertTrue(menu.isMenuShowing());
		back(activity);
		assertFalse(menu.isMenuShowing());
		assertEquals(0, contentX(activity));
		assertFalse(activity.isFinishing());

		// With the menu closed, back falls through to the activity and finishes it.
		back(activity);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void swipeOpensAndClosesMenuWithShadowAndOffset() {
		TaiwanZipCode activity = start(true);
		SlidingMenu menu = activity.getSlidingMenu();
		int width = menu.getWidth();

		// A swipe that starts 40 px from the left edge and ends 40 px from the right edge.
		swipe(menu, 40, width - 40);
		assertTrue(menu.isMenuShowing());
		assertEquals(width - offset(activity), contentX(activity));
		// The menu's shadow drawable is drawn only while the menu is open, which the closing swipe
		// below checks in reverse.
		assertTrue(drawn(menu).contains("drawable/slidingmenu_shadow"));

		// While open, a tap on the content closes the menu and does not reach the city list.
		tap(activity, width - 20, 300);
		assertFalse(menu.isMenuShowing());
		// No activity was started, so the tap went to closing the menu and not to the list under
		// it.
		assertNull(shadowOf(activity).getNextStartedActivity());

		swipe(menu, 40, width - 40);
		// Swipe right to left over the open menu closes it.
		swipe(menu, width - 20, 20);
		assertFalse(menu.isMenuShowing());
		assertEquals(0, contentX(activity));
		assertFalse(drawn(menu).contains("drawable/slidingmenu_shadow"));
	}

	@Test
	public void rowsActByPosition() {
		TaiwanZipCode activity = start(true);
		open(activity);
		ListView list = menuList(activity);

		tap(list, 0);
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		WebView page = AppDriver.find(about.getWindow().getDecorView(), WebView.class);
		assertEquals("file:///android_asset/about.html", shadowOf(page).getLastLoadedUrl());
		about.dismiss();

		// Row 1 opens the store page of this package by a market URI.
		assertEquals("market://details?id=com.drameto.TaiwanZipCode", tap(list, 1).getDataString());

		Intent share = tap(list, 3);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", text.getType());
		assertTrue(text.getStringExtra(Intent.EXTRA_TEXT)
				.contains("https://play.google.com/store/apps/details?id=com.drameto.TaiwanZipCode"));

		// Rows 4 and 5 open web pages; rows 6 and 7 start the app's own activities.
		assertEquals("http://www.appmaker.example/promoapps", tap(list, 4).getDataString());
		assertEquals("http://www.appmaker.example", tap(list, 5).getDataString());
		assertEquals(DonateActivity.class.getName(), tap(list, 6).getComponent().getClassName());
		assertEquals(AdUnlockActivity.class.getName(), tap(list, 7).getComponent().getClassName());
	}

	@Test
	public void feedbackWritesMailOnlyWhenAMailAppIsThere() {
		TaiwanZipCode activity = start(true);
		open(activity);
		ListView list = menuList(activity);
		// With no app that answers a mail intent, row 2 starts nothing.
		assertNull(tap(list, 2));

		ResolveInfo mailApp = new ResolveInfo();
		mailApp.activityInfo = new ActivityInfo();
		mailApp.activityInfo.packageName = "com.example.mail";
		mailApp.activityInfo.name = "com.example.mail.Compose";
		// Registers a fake mail app for the same action and type that row 2 asks the package
		// manager about, so the row now sends.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("message/rfc822"), mailApp);
		Intent mail = tap(list, 2);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertEquals(AppConfig.supportEmail, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		// The subject starts with the feedback tag; the rest of it is not checked.
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("[建議] "));
	}

	/** Launches the app and agrees; with homeTourSeen the home icon's tour is ended with OK. */
	private static TaiwanZipCode start(boolean homeTourSeen) {
		TaiwanZipCode activity = AppDriver.launch().get();
		AppDriver.agreeAndCopy(activity);
		// Ends the tour so that only tours started later are on screen; tests that pass false
		// check the home tour themselves.
		if (homeTourSeen) {
			ok(onlyShowcase(activity));
		}
		return activity;
	}

	private static void home(Activity activity) {
		// Clicks the action bar's home item the way the framework delivers it, then settles 400 so
		// the menu's slide can finish before the test looks.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		AppDriver.settle(400);
	}

	private static void open(TaiwanZipCode activity) {
		swipe(activity.getSlidingMenu(), 40, activity.getSlidingMenu().getWidth() - 40);
	}

	private static void back(Activity activity) {
		// A down and an up form one back press; sending only the down would not complete it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AppDriver.settle(400);
	}

	private static void swipe(View view, int fromX, int toX) {
		long t = SystemClock.uptimeMillis();
		// All events use the view's vertical middle so the swipe is horizontal.
		int y = view.getHeight() / 2;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
		for (int i = 1; i <= 5; i++) {
			// Five moves split the path evenly, 16 ms apart: from 40 to 680 they land at 168, 296,
			// 424, 552 and 680, then the up comes at 100 ms.
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5f, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
		AppDriver.settle(400);
	}

	/** Taps a menu row with the finger and returns the intent it started, or null. */
	private static Intent tap(ListView list, int position) {
		Activity activity = (Activity) list.getContext();
		// getChildAt takes a position among the visible children, so this holds only while the
		// rows from 0 up are all on screen without scrolling.
		View row = list.getChildAt(position);
		int[] at = new int[2];
		row.getLocationInWindow(at);
		// Taps the row's centre through the window, so the touch goes through the menu and list as
		// a finger's would and an overlay in the way would catch it.
		tap(activity, at[0] + row.getWidth() / 2, at[1] + row.getHeight() / 2);
		// Reads and consumes the next started intent, so each call sees only what its own tap
		// started.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** A tap on the window at x, y. */
	private static void tap(Activity activity, int x, int y) {
		View decor = activity.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Down and up 50 ms apart at the same spot, with no move, make a tap.
		decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		AppDriver.settle(400);
	}

	/** Where the city list's left edge is on the screen. */
	private static int contentX(Activity activity) {
		int[] at = new int[2];
		activity.findViewById(ViewIds.city_fragment).getLocationInWindow(at);
		// Index 0 is x in window coordinates; 0 means the menu is closed.
		return at[0];
	}

	private static int offset(Activity activity) {
		return activity.getResources().getDimensionPixelSize(DimenIds.slidingmenu_offset);
	}

	private static ListView menuList(Activity activity) {
		return (ListView) activity.findViewById(ViewIds.listview_slidingmenu);
	}

	private static List<ShowcaseView> showcases(Activity activity) {
		List<ShowcaseView> found = new ArrayList<ShowcaseView>();
		// Tours are added as direct children of the decor view, so only that level is searched.
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		for (int i = 0; i < decor.getChildCount(); i++) {
			if (decor.getChildAt(i) instanceof ShowcaseView) {
				found.add((ShowcaseView) decor.getChildAt(i));
			}
		}
		return found;
	}

	private static ShowcaseView onlyShowcase(Activity activity) {
		List<ShowcaseView> found = showcases(activity);
		// Fails the test when no tour shows or when tours are stacked.
		assertEquals(1, found.size());
		return found.get(0);
	}

	private static String title(ShowcaseView tour) {
		return ((TextView) tour.findViewById(IdRes.showcase_title_text)).getText().toString();
	}

	private static void ok(ShowcaseView tour) {
		// Presses the tour's own button, which is how each tour moves to its next step.
		tour.findViewById(IdRes.showcase_button).performClick();
		AppDriver.settle(100);
	}

	/** What the view draws, as the canvas records it. */
	private static String drawn(View view) {
		// A bitmap of the view's size; the shadow canvas records each draw call as text.
		Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
		view.draw(canvas);
		return shadowOf(canvas).getDescription();
	}

	/** The showcase's circle is drawn round the given row's icon. */
	private static void assertMarked(ShowcaseView tour, ListView list, int row) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(tour.getWidth(), tour.getHeight(), Bitmap.Config.ARGB_8888));
		tour.draw(canvas);
		// Takes the first circle the tour drew and compares its centre with the icon's centre in
		// window coordinates, which assumes the tour's own origin sits at the window's origin as a
		// child of the decor view.
		ShadowCanvas.CirclePaintHistoryEvent circle = shadowOf(canvas).getDrawnCircle(0);
		View icon = list.getChildAt(row).findViewById(ViewIds.slidingmenu_icon);
		int[] at = new int[2];
		icon.getLocationInWindow(at);
		// Integer halves: a 48 px icon at x 16 gives an expected centre of 40.
		assertEquals(at[0] + icon.getWidth() / 2, (int) circle.centerX);
		assertEquals(at[1] + icon.getHeight() / 2, (int) circle.centerY);
	}
}

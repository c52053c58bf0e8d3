/*
 * Static helpers for Robolectric tests that drive the app as a user would. launch starts the main
 * screen from a launcher intent. press, agreeAndCopy and settle then move it forward by clicking
 * dialog buttons and running the main looper while real time passes, so results that background
 * threads post can arrive. The other helpers read the screen by walking view trees and joining
 * their texts, or draw a view into a PNG file. unpaid resets the static store and edition settings
 * that outlive a single test.
 */
package com.drameto.TaiwanZipCode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app in Robolectric as a user does: starts it from the launcher, presses dialog
 * buttons and waits for the work the app hands to other threads.
 */
public final class AppDriver {

	/** The store and the edition's settings are static: back to an unpaid user of the free app. */
	public static void unpaid() {
		com.drameto.billing.BillingHelper.reset();
		AppConfig.adUnlocked = false;
		AppConfig.isPro = false;
		AppConfig.adsEnabled = true;
	}

	public static ActivityController<TaiwanZipCode> launch() {
		// A main intent with the launcher category, as the home screen sends, so the activity
		// takes the same start path as a tap on its icon.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		return Robolectric.buildActivity(TaiwanZipCode.class, intent).setup();
	}

	/** Runs the main looper until nothing is left, letting background threads post for up to the given time. */
	public static void settle(long millis) {
		// The do-while always runs at least once, so settle(0) still idles the looper, sleeps 20
		// ms and idles again.
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			// A real sleep gives background threads time to post to the main looper; idle alone
			// runs only what has already been posted.
			SystemClock.sleep(20);
		} while (System.currentTimeMillis() < end);
		// This final idle runs anything that was posted during the last sleep.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static AlertDialog latestDialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	public static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling after the click runs whatever the click posted, such as a dialog that opens next,
		// so latestDialog then returns it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Agrees, presses OK on the about page and waits until the database copy has ended. */
	public static void agreeAndCopy(TaiwanZipCode activity) {
		// The first dialog's positive button accepts the agreement, and the about dialog it opens
		// then becomes the latest dialog.
		press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
		agreeAndCopy(activity, latestDialog());
	}

	/** Presses OK on the about page and waits until the database copy has ended. */
	public static void agreeAndCopy(TaiwanZipCode activity, AlertDialog about) {
		press(about, AlertDialog.BUTTON_POSITIVE);
		// Polls for up to 10 s until the AGREEMENT preference reads "YES", which these tests take
		// as the sign that the copy has ended. On timeout it simply goes on, and a later assertion
		// reports the failure.
		long end = System.currentTimeMillis() + 10000;
		while (!"YES".equals(com.drameto.util.PrefsStore.getString2(activity, "AGREEMENT", "")) && System.currentTimeMillis() < end) {
			settle(50);
		}
		// A further 200 ms lets work posted after the preference was written reach the screen.
		settle(200);
	}

	/** The texts of every row of a list, as its adapter draws them. */
	public static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		// A null adapter gives an empty list. getView gets a null convertView, so every row is
		// built fresh and no recycled view can show a stale row.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			rows.add(texts(adapter.getView(i, null, list)));
		}
		return rows;
	}

	public static String texts(View view) {
		// A TextView, including a subclass such as a Button, gives its own text and stops the
		// descent.
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder b = new StringBuilder();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				String t = texts(group.getChildAt(i));
				if (t.length() > 0) {
					// Non-empty texts of children are joined depth-first with " | ". For example,
					// a row whose views read 200, 仁愛區 and Ren'ai Dist. gives "200 | 仁愛區 | Ren'ai
					// Dist."; views without text add nothing.
					b.append(b.length() > 0 ? " | " : "").append(t);
				}
			}
		}
		return b.toString();
	}

	/** A small PNG file, as a screenshot on the phone would be; a file that is no image decodes to nothing, as on a phone. */
	public static File pngFile(File file) throws Exception {
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A 4 by 3 ARGB bitmap at PNG quality 100, written over any existing file.
			Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** The titles of the items of the QuickAction popup on screen. */
	public static List<String> popupTitles() {
		ViewGroup items = popupItems();
		List<String> titles = new ArrayList<String>();
		// Each child of the tracks container is one item view, in the order its item was added.
		for (int i = 0; i < items.getChildCount(); i++) {
			titles.add(texts(items.getChildAt(i)));
		}
		return titles;
	}

	/** Taps the item of the QuickAction popup on screen whose title ends in the given text; the popup closes. */
	public static void choose(String title) {
		ViewGroup items = popupItems();
		for (int i = 0; i < items.getChildCount(); i++) {
			// endsWith also matches an item whose joined text has other text before the title; the
			// first match in popup order is tapped.
			if (texts(items.getChildAt(i)).endsWith(title)) {
				items.getChildAt(i).performClick();
				// settle(0) runs what the click posted before the check that the popup has closed.
				settle(0);
				org.junit.Assert.assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
				return;
			}
		}
		throw new AssertionError("no item " + title);
	}

	private static ViewGroup popupItems() {
		// Takes the latest popup window recorded by the application shadow and requires it to be
		// showing, so the helpers fail plainly when no popup is open.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		org.junit.Assert.assertTrue(popup.isShowing());
		// tracks is the container that QuickAction adds its item views to.
		return (ViewGroup) popup.getContentView().findViewById(net.londatiga.android.IdRes.tracks);
	}

	/** The first view of the given type in a view's tree, itself included. */
	public static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		// Depth-first, with children in order; returns null when no view in the tree matches.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public static File screenshot(View root, String name) throws Exception {
		// Width and height are at least 1 because createBitmap rejects zero sizes, which a view
		// that has not been laid out would give.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory; parent directories are created on demand
		// and an existing file with the same name is overwritten.
		File file = new File("target/screenshots/" + name + ".png");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	public static File screenshot(Activity activity, String name) throws Exception {
		// The decor view covers the whole window, so the picture includes the action bar as well
		// as the content.
		return screenshot(activity.getWindow().getDecorView(), name);
	}

	public static File screenshot(Dialog dialog, String name) throws Exception {
		return screenshot(dialog.getWindow().getDecorView(), name);
	}
}

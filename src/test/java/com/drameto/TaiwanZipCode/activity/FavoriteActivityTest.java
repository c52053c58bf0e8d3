/*
 * Checks the favorites screen: rows loaded from the store, the popup of copy, share, maps and
 * delete on a row, the empty toast and the search filter. Each test saves its rows through the
 * store, then builds the activity, which loads them at setup. Filtering runs off the main thread,
 * so its answers are read by polling the list until it changes.
 */
package com.drameto.TaiwanZipCode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.widget.SearchView;
import com.android.internal.view.menu.ActionMenuItemView;
import com.drameto.TaiwanZipCode.AppDriver;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.database.FavoriteStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The favorites screen: its list, filter and quick actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FavoriteActivityTest {
	/**
	 * Rows as the list shows them; open splits them on " | " to save them, and the two spaces
	 * before the second bar are how the list shows a stored address.
	 */
	private static final String HOME = "我家 | 10041 台北市中正區忠孝西路1段  | Sec. 1, Zhongxiao W. Rd., Taipei City 10041";
	private static final String OFFICE = "公司 | 11049 台北市信義區信義路5段  | Sec. 5, Xinyi Rd., Taipei City 11049";
	private static final String SCHOOL = "學校 | 10617 台北市大安區羅斯福路4段  | Sec. 4, Roosevelt Rd., Taipei City 10617";

	private FavoriteActivity activity;
	private ListView list;

	@Test
	public void listShowsFavoritesAndATapOffersCopyShareAndMaps() {
		open(HOME, OFFICE);
		assertEquals(List.of(HOME, OFFICE), AppDriver.rows(list));
		// Copied and shared text joins title, address and English on three lines; the address line
		// keeps one trailing space.
		String text = "公司\n11049 台北市信義區信義路5段 \nSec. 5, Xinyi Rd., Taipei City 11049";

		assertEquals(List.of("複製\nCopy", "分享\nShare", "地圖\nMaps", "刪除\nDelete"), tap(1));
		AppDriver.choose("Copy");
		assertEquals(text, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(text + "\n\n已經複製到剪貼簿.", ShadowToast.getTextOfLatestToast());

		tap(1);
		AppDriver.choose("Share");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

		tap(1);
		AppDriver.choose("Maps");
		Intent map = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		// Spaces are removed before comparing, so only the characters of the query matter.
		assertEquals("geo:0,0?q=台北市信義區信義路5段", map.getDataString().replace(" ", ""));
	}

	@Test
	public void deleteAsksFirstThenRemovesTheRowAndReloads() {
		open(HOME, OFFICE);
		tap(0);
		AppDriver.choose("Delete");
		AlertDialog ask = AppDriver.latestDialog();
		assertEquals("是否要刪除這筆記錄？", shadowOf(ask).getTitle().toString());
		AppDriver.press(ask, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(List.of(HOME, OFFICE), AppDriver.rows(list));

		tap(0);
		AppDriver.choose("Delete");
		AppDriver.press(AppDriver.latestDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of(OFFICE), AppDriver.rows(list));
		assertEquals(1, storedCount());
	}

	@Test
	public void emptyListShowsItsToastOnOpeningAndAfterTheLastDelete() {
		open();
		assertEquals("我的最愛，目前沒有任何資料", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list.getCount());

		// Cleared so that the count below is of toasts shown after this point only.
		ShadowToast.reset();
		open(HOME);
		assertEquals(0, ShadowToast.shownToastCount());
		tap(0);
		AppDriver.choose("Delete");
		AppDriver.press(AppDriver.latestDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, list.getCount());
		assertEquals("我的最愛，目前沒有任何資料", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deletingARowAlreadyGoneChangesNothingElse() {
		open(HOME, OFFICE);
		tap(0);
		AppDriver.choose("Delete");
		FavoriteStore store = new FavoriteStore(activity);
		// Removes the first row behind the screen's back while its delete dialog is still open.
		store.removeFavorite(String.valueOf(store.getFavorites().get(0).get("SN")));
		store.close();

		// Confirming the delete of the row already gone leaves the other row and the list matches
		// the store.
		AppDriver.press(AppDriver.latestDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of(OFFICE), AppDriver.rows(list));
		assertEquals(1, storedCount());
	}

	@Test
	public void filterMatchesTitleAddressAndEnglishAsYouTypeAndCollapseShowsAll() {
		open(HOME, OFFICE, SCHOOL);
		View filterIcon = AppDriver.find(activity.getWindow().getDecorView(), ActionMenuItemView.class);
		filterIcon.performClick();
		AppDriver.settle(0);
		TextView field = AppDriver.find(AppDriver.find(activity.getWindow().getDecorView(), SearchView.class), AutoCompleteTextView.class);

		// Each query matches a different field: title, Chinese address and English, case aside.
		assertEquals(List.of(OFFICE), filter(field, "公司"));
		assertEquals(List.of(SCHOOL), filter(field, "大安區"));
		assertEquals(List.of(HOME), filter(field, "zhongxiao"));
		// No match gives an empty list, which still differs from the one before.
		assertEquals(List.of(), filter(field, "Ren'ai"));

		collapse();
		// Waits for the list to change from empty, which the full list of three does.
		assertEquals(List.of(HOME, OFFICE, SCHOOL), changedFrom(List.of()));
		assertEquals(View.VISIBLE, filterIcon.getVisibility());
	}

	/** Saves the rows (title | address | English) and opens the favorites screen as the menu's heart does. */
	private void open(String... rows) {
		FavoriteStore store = new FavoriteStore(RuntimeEnvironment.getApplication());
		for (String row : rows) {
			String[] f = row.split(" \\| ");
			// The address is trimmed of the space the split leaves behind.
			store.addFavorite(f[0], f[1].trim(), f[2]);
		}
		store.close();
		activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
		AppDriver.settle(0);
		list = (ListView) activity.findViewById(ViewIds.listview);
	}

	/** Types into the filter; every step below changes the list, so this waits for the filter thread's answer. */
	private List<String> filter(TextView field, String text) {
		List<String> before = AppDriver.rows(list);
		field.setText(text);
		return changedFrom(before);
	}

	private List<String> changedFrom(List<String> before) {
		// Polls for at most 5 s; on timeout the unchanged list is returned and the caller's
		// assertion fails.
		long end = System.currentTimeMillis() + 5000;
		do {
			AppDriver.settle(50);
		} while (AppDriver.rows(list).equals(before) && System.currentTimeMillis() < end);
		return AppDriver.rows(list);
	}

	/** Presses the action bar's up arrow that stands for the expanded filter. */
	private void collapse() {
		// Climbs two parents from the home view to the bar that holds the collapse control.
		ViewGroup bar = (ViewGroup) ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.home).getParent()).getParent();
		// Searches from the last child back and clicks the first visible, clickable one.
		for (int i = bar.getChildCount() - 1; i >= 0; i--) {
			if (bar.getChildAt(i).getVisibility() == View.VISIBLE && bar.getChildAt(i).isClickable()) {
				bar.getChildAt(i).performClick();
				break;
			}
		}
	}

	private List<String> tap(int position) {
		// Gives the click a freshly built row view; position doubles as the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		AppDriver.settle(0);
		return AppDriver.popupTitles();
	}

	private int storedCount() {
		FavoriteStore store = new FavoriteStore(activity);
		// Null from the store means no rows, counted as 0.
		int count = store.getFavorites() == null ? 0 : store.getFavorites().size();
		store.close();
		return count;
	}
}

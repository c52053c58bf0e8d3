/*
 * Checks the quick-action popups on the Chinese and English addresses of the zip-code detail
 * screen. Before each test the main screen is launched and agreed to so the database exists, and a
 * road screen's navigator builds the intent that opens the detail screen for one road. Tests tap
 * an address, read the popup's titles, choose an item by its English word and then read the
 * clipboard, toast, started intent or favorite store.
 */
package com.drameto.TaiwanZipCode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ActionMenuItemView;
import com.drameto.TaiwanZipCode.AppDriver;
import com.drameto.TaiwanZipCode.TaiwanZipCode;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.TaiwanZipCode.database.FavoriteStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The quick actions on the two addresses of the zip-code detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AddressQuickActionTest {
	/**
	 * The exact texts the detail screen must show for the road chosen in setup.
	 */
	private static final String CHINESE = "10041 台北市中正區忠孝西路1段";
	private static final String ENGLISH = "Sec. 1, Zhongxiao W. Rd., Zhongzheng Dist., Taipei City 10041, Taiwan (R.O.C.)";

	private ScoopActivity scoop;

	@Before
	public void openScoopScreen() {
		TaiwanZipCode main = AppDriver.launch().get();
		AppDriver.agreeAndCopy(main);
		// The road activity is only built, never set up; it serves as the context whose started
		// intents are recorded.
		RoadActivity road = Robolectric.buildActivity(RoadActivity.class).get();
		new RoadToScoopNavigator(road).onAddressSelected("台北市", "中正區", "忠孝西路1段");
		Intent intent = shadowOf(road).getNextStartedActivity();
		// The intent the navigator started becomes the detail screen's launch intent.
		scoop = Robolectric.buildActivity(ScoopActivity.class, intent).setup().get();
		AppDriver.settle(100);
	}

	@Test
	public void chineseAddressCopiesSharesAndMapsWithoutZipCode() {
		assertEquals(CHINESE, text(ViewIds.address));
		// The Chinese address has four actions; the English one lacks Maps.
		assertEquals(List.of("複製\nCopy", "我的最愛\nFavorite", "分享\nShare", "地圖\nMaps"), open(ViewIds.address));

		AppDriver.choose("Copy");
		assertEquals(CHINESE, clipboard());
		assertEquals(CHINESE + "\n\n已經複製到剪貼簿.", ShadowToast.getTextOfLatestToast());

		open(ViewIds.address);
		AppDriver.choose("Share");
		assertEquals(CHINESE, sharedText());

		open(ViewIds.address);
		AppDriver.choose("Maps");
		Intent map = shadowOf(scoop).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		// The map query uses the address without its zip code.
		assertEquals("geo:0,0?q=台北市中正區忠孝西路1段", map.getDataString());
	}

	@Test
	public void englishAddressOffersTheSameWithoutMaps() {
		assertEquals(ENGLISH, text(ViewIds.address_english));
		assertEquals(List.of("複製\nCopy", "我的最愛\nFavorite", "分享\nShare"), open(ViewIds.address_english));

		AppDriver.choose("Copy");
		assertEquals(ENGLISH, clipboard());

		open(ViewIds.address_english);
		AppDriver.choose("Share");
		assertEquals(ENGLISH, sharedText());
	}

	@Test
	public void favoriteSavesBothAddressesUnderTheGivenName() {
		open(ViewIds.address_english);
		AppDriver.choose("Favorite");
		// Leading and trailing spaces are trimmed from the name.
		name("  我家 ");

		assertEquals("已經加入我的最愛", ShadowToast.getTextOfLatestToast());
		AppDriver.find(scoop.getWindow().getDecorView(), ActionMenuItemView.class).performClick(); // the heart
		FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, shadowOf(scoop).getNextStartedActivity())
				.setup().get();
		AppDriver.settle(0);
		// One favorite row built from the name, the Chinese address with two spaces before the
		// bar, and the English address.
		assertEquals(List.of("我家 | " + CHINESE + "  | " + ENGLISH), AppDriver.rows((ListView) favorites.findViewById(ViewIds.listview)));
	}

	@Test
	public void blankFavoriteNameAsksForANameAndSavesNothing() {
		open(ViewIds.address);
		AppDriver.choose("Favorite");
		AlertDialog ask = AppDriver.latestDialog();
		// Only spaces count as a blank name.
		name("   ");

		AlertDialog prompt = AppDriver.latestDialog();
		// A new dialog, not the name dialog again, asks for a name.
		assertTrue(prompt != ask && prompt.isShowing());
		assertEquals("請輸入名稱", shadowOf(prompt).getTitle().toString());
		// The store answers null when it holds no rows.
		assertNull(favorites());
	}

	private String text(int id) {
		return ((TextView) scoop.findViewById(id)).getText().toString();
	}

	/** Taps the address and returns the titles of the popup it opened. */
	private List<String> open(int addressId) {
		scoop.findViewById(addressId).performClick();
		AppDriver.settle(0);
		// Titles join Chinese and English with a newline.
		return AppDriver.popupTitles();
	}

	/** Types the name into the favorite dialog and presses its add button. */
	private void name(String name) {
		AlertDialog dialog = AppDriver.latestDialog();
		assertEquals("名稱/Title", shadowOf(dialog).getTitle().toString());
		AppDriver.find(dialog.getWindow().getDecorView(), EditText.class).setText(name);
		// Presses the positive button, which adds the favorite.
		AppDriver.press(dialog, AlertDialog.BUTTON_POSITIVE);
	}

	private String clipboard() {
		// Only the first clip item is read.
		return scoop.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
	}

	private String sharedText() {
		Intent chooser = shadowOf(scoop).getNextStartedActivity();
		// Sharing wraps a plain-text send in a chooser; the inner intent carries the text.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	private ArrayList<HashMap<String, Object>> favorites() {
		FavoriteStore store = new FavoriteStore(scoop);
		ArrayList<HashMap<String, Object>> rows = store.getFavorites();
		// Closed at once so the store's open handle does not outlive the query.
		store.close();
		return rows;
	}
}

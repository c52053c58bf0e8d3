/*
 * Robolectric tests that walk the zip-code app from its city list through districts, roads and
 * delivery ranges. They also check the address search, both through the search view and by calling
 * ZipCodeDatabase.searchAddress directly. Each test first launches the main screen and agrees and
 * copies the database through start. follow then builds each screen from the intent the previous
 * screen started and waits 300 ms, so background loads reach the lists. Rows are compared as the
 * joined texts the adapter draws. SystemSearchManager lets a submitted search-view query start a
 * search.
 */
package com.drameto.TaiwanZipCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.widget.SearchView;
import com.drameto.TaiwanZipCode.activity.AreaActivity;
import com.drameto.TaiwanZipCode.activity.FavoriteActivity;
import com.drameto.TaiwanZipCode.activity.RoadActivity;
import com.drameto.TaiwanZipCode.activity.ScoopActivity;
import com.drameto.TaiwanZipCode.database.ZipCodeDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Browsing city, districts, roads and delivery ranges, and the address search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BrowseTest {

	@Test
	public void cityTapOpensItsDistrictsWithCodeAndEnglishName() {
		TaiwanZipCode main = start();
		// Position 5 of the city list is 基隆市, as the title check below confirms.
		tap(list(main, ViewIds.city_fragment), 5);
		AreaActivity area = follow(main, AreaActivity.class);
		assertEquals("基隆市", area.getTitle().toString());
		List<String> rows = AppDriver.rows(list(area, ViewIds.area_fragment));
		// 基隆市 has 7 districts; each row joins the code, the Chinese name and the English name.
		assertEquals(7, rows.size());
		assertEquals("200 | 仁愛區 | Ren'ai Dist.", rows.get(0));

		// A recognised voice result comes back to a screen that has no search view.
		shadowOf(area).callOnActivityResult(1, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList("信義"))));
		// A voice result with request code 1 leaves all 7 rows in place on this screen.
		assertEquals(7, AppDriver.rows(list(area, ViewIds.area_fragment)).size());
	}

	@Test
	public void listsTakeTheirLoadedRowsOnlyWhenTheyAreToldSo() throws Exception {
		start();
		Context app = RuntimeEnvironment.getApplication();
		// Each entry holds the screen class, its intent, the fragment that holds the list, and the
		// row count expected once the loaded rows are shown.
		Object[][] screens = { { AreaActivity.class, new Intent(app, AreaActivity.class).putExtra("City", "基隆市"), ViewIds.area_fragment, 7 },
				{ RoadActivity.class, new Intent(app, RoadActivity.class).putExtra("City", "台北市").putExtra("Area", "大安區"), ViewIds.road_fragment, 12 },
				{ RoadActivity.class, new Intent(app, RoadActivity.class).putExtra("Query", "大安區"), ViewIds.road_fragment, 12 } };
		for (Object[] screen : screens) {
			@SuppressWarnings("unchecked")
			ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity((Class<FragmentActivity>) screen[0], (Intent) screen[1]).create();
			ListView rows = list(controller.get(), (Integer) screen[2]);
			// The load has ended on its thread, but the screen's thread has not yet shown it: the list and its adapter agree.
			Thread.sleep(1500);
			// Before the screen starts, the list's count must match its adapter's count.
			assertEquals(rows.getCount(), rows.getAdapter().getCount());
			// Starting the screen and making it visible lets it take the loaded rows; settle runs
			// what it posted, after which both the adapter and the list report the expected count.
			controller.start().resume().visible();
			AppDriver.settle(300);
			assertEquals(screen[3], rows.getAdapter().getCount());
			assertEquals(screen[3], rows.getCount());
		}
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreenShowsDistrictsBesideTheCities() {
		TaiwanZipCode main = start();
		ListView districts = list(main, ViewIds.area_fragment);
		// The large layout holds both fragments on the main screen; before any tap, the district
		// list shows 12 rows.
		assertEquals(12, AppDriver.rows(districts).size());
		tap(list(main, ViewIds.city_fragment), 5);
		// No activity starts, because the city tap refills the district fragment in place.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("201 | 信義區 | Xinyi Dist.", AppDriver.rows(districts).get(1));
		assertEquals(7, districts.getAdapter().getCount());
		// A district tap does start RoadActivity, with the city and the district as extras.
		tap(districts, 1);
		Intent roads = shadowOf(main).getNextStartedActivity();
		assertEquals(RoadActivity.class.getName(), roads.getComponent().getClassName());
		assertEquals("基隆市 信義區", roads.getStringExtra("City") + " " + roads.getStringExtra("Area"));
	}

	@Test
	public void districtTapListsItsRoadsAndTheFilterNarrowsThem() {
		// District 4 of 台北市 is 大安區, as the title shows.
		RoadActivity road = roadsOf(start(), 4);
		assertEquals("台北市 大安區", road.getTitle().toString());
		ListView roads = list(road, ViewIds.road_fragment);
		List<String> rows = AppDriver.rows(roads);
		assertEquals(12, rows.size());
		assertTrue(rows.contains("台北市 | 大安區 | 永康街 | Yongkang St."));

		// Clicking the view with id 0 opens the filter, after which a SearchView is in the window.
		road.getWindow().getDecorView().findViewById(0).performClick();
		SearchView filter = AppDriver.find(road.getWindow().getDecorView(), SearchView.class);
		// With submit false the query only filters, as typing would: 和平 leaves 2 of the 12 roads.
		filter.setQuery("和平", false);
		AppDriver.settle(300);
		assertEquals(2, roads.getAdapter().getCount());
		// The filter also matches English names regardless of case, so dunhua finds Dunhua S. Rd.
		filter.setQuery("dunhua", false);
		AppDriver.settle(300);
		assertEquals(1, roads.getAdapter().getCount());
		assertEquals("台北市 | 大安區 | 敦化南路1段 | Sec. 1, Dunhua S. Rd.", AppDriver.rows(roads).get(0));
		// home while the filter is open collapses it, and all 12 rows come back.
		home(road);
		AppDriver.settle(300);
		assertEquals(12, roads.getAdapter().getCount());
	}

	@Test
	public void roadTapShowsItsRangesAndBuildsTheAddresses() {
		RoadActivity road = roadsOf(start(), 0);
		ListView roads = list(road, ViewIds.road_fragment);
		// indexOf finds the row by its text, so the test does not depend on where 重慶南路1段 sorts.
		tap(roads, AppDriver.rows(roads).indexOf("台北市 | 中正區 | 重慶南路1段 | Sec. 1, Chongqing S. Rd."));
		ScoopActivity scoop = follow(road, ScoopActivity.class);
		assertEquals("台北市 中正區 重慶南路1段", scoop.getTitle().toString());
		ListView ranges = list(scoop, ViewIds.scoop_fragment);
		assertEquals(View.VISIBLE, ranges.getVisibility());
		// Four ranges are shown, and the address starts from the first range's code, 10043.
		assertEquals(4, ranges.getAdapter().getCount());
		assertEquals("10043 | 雙   2號至  98號", AppDriver.rows(ranges).get(0));
		assertEquals("10043 台北市中正區重慶南路1段", text(scoop, ViewIds.address));
		assertEquals("Sec. 1, Chongqing S. Rd., Zhongzheng Dist., Taipei City 10043, Taiwan (R.O.C.)",
				text(scoop, ViewIds.address_english));

		// Tapping range 2 switches the code in the address to 10045.
		tap(ranges, 2);
		assertEquals("10045 台北市中正區重慶南路1段", text(scoop, ViewIds.address));
		// Lane 5, alley 3, number 12, floor 4 and room 1 are filled in. The Chinese address puts
		// them largest to smallest after the road, and the English address puts them smallest
		// first.
		for (int[] field : new int[][] { { ViewIds.address_ln, 5 }, { ViewIds.address_aly, 3 }, { ViewIds.address_no, 12 },
				{ ViewIds.address_floor, 4 }, { ViewIds.address_room, 1 } }) {
			((TextView) scoop.findViewById(field[0])).setText(String.valueOf(field[1]));
		}
		assertEquals("10045 台北市中正區重慶南路1段5巷3弄12號4樓1室", text(scoop, ViewIds.address));
		assertEquals("Rm. 1, 4F., No. 12, Aly. 3, Ln. 5, Sec. 1, Chongqing S. Rd., Zhongzheng Dist., Taipei City 10045, Taiwan (R.O.C.)",
				text(scoop, ViewIds.address_english));
	}

	@Test
	public void roadWithOneRangeHidesTheRangeList() {
		start();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoopActivity.class).putExtra("City", "台北市")
				.putExtra("Area", "大安區").putExtra("Road", "永康街");
		ScoopActivity scoop = Robolectric.buildActivity(ScoopActivity.class, intent).setup().get();
		// A road with a single range hides the range list, and the address still carries that
		// range's code.
		assertEquals(View.GONE, list(scoop, ViewIds.scoop_fragment).getVisibility());
		assertEquals("10650 台北市大安區永康街", text(scoop, ViewIds.address));
	}

	@Test
	@Config(shadows = SystemSearchManager.class)
	public void mainSearchHandsTheAddressToTheRoadList() {
		// An installed voice search package is needed for the main search to start anything; the
		// test below shows that without it, nothing starts.
		PackageInfo voice = new PackageInfo();
		voice.packageName = "com.google.android.voicesearch";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(voice);
		TaiwanZipCode main = start();
		main.getWindow().getDecorView().findViewById(0).performClick();
		// submit true sends the query as a search.
		AppDriver.find(main.getWindow().getDecorView(), SearchView.class).setQuery("台北市大安區忠孝東路四段", true);
		Intent search = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEARCH, search.getAction());
		RoadActivity road = follow(search, RoadActivity.class);
		assertEquals("台北市大安區忠孝東路四段", road.getTitle().toString());
		// 四段 comes back as the road 忠孝東路4段, and a toast reports the number of results.
		assertEquals("[台北市 | 大安區 | 忠孝東路4段 | Sec. 4, Zhongxiao E. Rd.]", AppDriver.rows(list(road, ViewIds.road_fragment)).toString());
		assertEquals("總共: 1 筆結果.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(shadows = SystemSearchManager.class)
	public void withoutVoiceSearchTheMainSearchStartsNothing() {
		TaiwanZipCode main = start();
		main.getWindow().getDecorView().findViewById(0).performClick();
		AppDriver.find(main.getWindow().getDecorView(), SearchView.class).setQuery("台北市", true);
		// With no voice search package installed, the submitted query starts no activity.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void queryNothingMatchesShowsTheNotFoundMessage() {
		TaiwanZipCode main = start();
		// The Query extra is trimmed for the title. With no match, the not-found message shows,
		// the list is empty and no count toast appears.
		RoadActivity road = follow(new Intent(main, RoadActivity.class).putExtra("Query", " 火星路 "), RoadActivity.class);
		assertEquals("火星路", road.getTitle().toString());
		assertEquals(View.VISIBLE, road.findViewById(ViewIds.message_not_found).getVisibility());
		assertEquals(0, list(road, ViewIds.road_fragment).getAdapter().getCount());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void heartOpensFavoritesAndUpReturnsToTheMainScreen() {
		TaiwanZipCode main = start();
		main.getWindow().getDecorView().findViewById(2).performClick();
		assertEquals(FavoriteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		RoadActivity road = roadsOf(main, 0);
		home(road);
		Intent up = shadowOf(road).getNextStartedActivity();
		assertEquals(TaiwanZipCode.class.getName(), up.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void searchUsesTheCityAndDistrictItRecognises() {
		TaiwanZipCode main = start();
		// City and district: the road is looked for in that district only; 四段 is read as 4段.
		assertEquals("[信義區 忠孝東路4段]", found(main, "台北市信義區忠孝東路四段"));
		// Only a city: its roads, or those matching the rest.
		assertEquals(37, ZipCodeDatabase.searchAddress(main, "台北市").size());
		assertEquals("[中正區 館前路]", found(main, "台北市館前路"));
		// Only a district.
		assertEquals(12, ZipCodeDatabase.searchAddress(main, "大安區").size());
		assertEquals("[大安區 永康街]", found(main, "大安區永康街"));
		// Neither: the text is matched anywhere.
		assertEquals("[信義區 忠孝東路4段, 大安區 忠孝東路4段]", found(main, "忠孝東路四段"));
	}

	@Test
	public void searchFallsBackToSharedCharactersAndRefusesBlankInput() {
		TaiwanZipCode main = start();
		// No road 忠孝路: every road of the (shortened) city sharing 忠孝 is offered.
		for (String nearMiss : new String[] { "台北市忠孝路", "台北忠孝路" }) {
			String rows = found(main, nearMiss);
			// Splitting on "," counts the rows, and splitting on 忠孝 minus one counts the times 忠孝
			// appears: both are 7, so every row contains it.
			assertEquals(7, rows.split(",").length);
			assertEquals(7, rows.split("忠孝").length - 1);
		}
		// A house number such as 5-3號 is plain text, not a character range (its 5 and 3 leave out 5段 and 3段).
		assertEquals(5, found(main, "台北市忠孝路5-3號").split("忠孝").length - 1);
		assertEquals("[]", found(main, "火星路"));
		// Empty or blank input gives null rather than an empty list, unlike 火星路, which gives [].
		assertNull(ZipCodeDatabase.searchAddress(main, ""));
		assertNull(ZipCodeDatabase.searchAddress(main, "   "));
	}

	/**
	 * Stands in for the system's search service, which Robolectric leaves out: like it, it resolves the
	 * app's default searchable activity and reads that activity's searchable configuration.
	 */
	@Implements(SearchManager.class)
	public static class SystemSearchManager {
		@Implementation
		protected SearchableInfo getSearchableInfo(ComponentName name) throws Exception {
			Context context = RuntimeEnvironment.getApplication();
			PackageManager pm = context.getPackageManager();
			// default_searchable is appended to the package name, so a value that starts with a
			// dot names a class inside that package.
			String target = pm.getApplicationInfo(name.getPackageName(), PackageManager.GET_META_DATA).metaData
					.getString("android.app.default_searchable");
			ComponentName searchable = new ComponentName(name.getPackageName(), name.getPackageName() + target);
			ActivityInfo info = pm.getActivityInfo(searchable, PackageManager.GET_META_DATA);
			// getActivityMetaData is a non-public static method, which is why setAccessible is
			// called and the invoke receiver is null.
			Method read = SearchableInfo.class.getDeclaredMethod("getActivityMetaData", Context.class, XmlPullParser.class,
					ComponentName.class);
			read.setAccessible(true);
			return (SearchableInfo) read.invoke(null, context, info.loadXmlMetaData(pm, "android.app.searchable"), searchable);
		}
	}

	/**
	 * Each test starts here: launch, agree, then wait for the database copy, so every lookup has
	 * data.
	 */
	private static TaiwanZipCode start() {
		TaiwanZipCode main = AppDriver.launch().get();
		AppDriver.agreeAndCopy(main);
		return main;
	}

	/** The road list of a district of 台北市, reached by tapping through the screens. */
	private static RoadActivity roadsOf(TaiwanZipCode main, int district) {
		// Position 0 of the city list is 台北市.
		tap(list(main, ViewIds.city_fragment), 0);
		AreaActivity area = follow(main, AreaActivity.class);
		tap(list(area, ViewIds.area_fragment), district);
		return follow(area, RoadActivity.class);
	}

	private static <T extends Activity> T follow(Activity from, Class<T> screen) {
		return follow(shadowOf(from).getNextStartedActivity(), screen);
	}

	private static <T extends Activity> T follow(Intent intent, Class<T> screen) {
		// Checks that the intent targets the expected screen, then builds the screen from that
		// intent; setup brings it to resumed and settle lets its list load arrive.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		AppDriver.settle(300);
		return activity;
	}

	private static ListView list(FragmentActivity activity, int fragment) {
		// Each fragment's view holds a ListView with the shared id listview, so the fragment id
		// decides which list is returned.
		return (ListView) activity.getSupportFragmentManager().findFragmentById(fragment).getView().findViewById(ViewIds.listview);
	}

	private static void tap(ListView list, int position) {
		// Clicks with a null view, passing the position also as the row id.
		list.performItemClick(null, position, position);
		AppDriver.settle(300);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The action bar's home button (or, while a filter is open, its collapse button), as a user taps it. */
	private static void home(Activity activity) {
		// The grandparent of the home view holds the home button and its siblings. Each visible
		// child is clicked, and when a child has no click listener, performClick returns false and
		// the container is clicked instead.
		ViewGroup upGoer = (ViewGroup) activity.findViewById(android.R.id.home).getParent().getParent();
		for (int i = 0; i < upGoer.getChildCount(); i++) {
			View home = upGoer.getChildAt(i);
			if (home.getVisibility() == View.VISIBLE && !home.performClick()) {
				upGoer.performClick();
			}
		}
	}

	/** The district and road of each row the search finds. */
	private static String found(Activity activity, String address) {
		// Each row is a map with AREA and ROAD keys; found is used only with inputs that give a
		// list, not null.
		List<String> rows = new ArrayList<String>();
		for (HashMap<String, Object> row : ZipCodeDatabase.searchAddress(activity, address)) {
			rows.add(row.get("AREA") + " " + row.get("ROAD"));
		}
		return rows.toString();
	}
}

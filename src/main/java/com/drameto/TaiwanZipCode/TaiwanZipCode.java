/*
 * Main screen of the zip-code lookup, which wraps its content in a sliding side menu and puts a
 * license-agreement dialog in front of first use. onCreate builds the behind and above views
 * through the sliding-menu helper and restores the selected city. It then either calls initContent
 * directly or locks the orientation and shows the agreement dialog. The database copy callback
 * later restores that orientation and calls initContent. The stored AGREEMENT and VERSION
 * preferences decide the gate, so a new version code brings the dialog back.
 */
package com.drameto.TaiwanZipCode;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.github.drabedor.showcaseview.ShowcaseView;
import com.drameto.TaiwanZipCode.activity.FavoriteActivity;
import com.drameto.TaiwanZipCode.database.FavoriteDatabase;
import com.drameto.TaiwanZipCode.database.FavoriteStore;
import com.drameto.TaiwanZipCode.database.ZipCodeDatabase;
import com.drameto.TaiwanZipCode.fragment.AreaFragment;
import com.drameto.TaiwanZipCode.fragment.CityFragment;
import com.drameto.analytics.AnalyticsHelper;
import com.drameto.util.AppInfo;
import com.drameto.util.PrefsStore;
import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class TaiwanZipCode extends BaseSherlockFragmentActivity {
	AreaFragment areaFragment;
	private CityFragment cityFragment;
	MenuItem searchMenuItem;
	MenuItem favoriteMenuItem;
	/**
	 * Static, so one manager is shared across instances; it is created only when AppConfig.isPro,
	 * and onDestroy tears it down whenever it is set.
	 */
	private static GooglePlayLicenseManager adManager;
	/**
	 * City whose areas are listed, saved under CITY on state save and restored in onCreate, with
	 * 台北市 as the default.
	 */
	String currentCity;
	/**
	 * Set to this in onCreate; the helper listeners reach the activity through this field.
	 */
	Activity activity;
	private com.slidingmenu.lib.app.SlidingActivityHelper slidingMenuHelper;
	/**
	 * Orientation to restore after the database copy; onCreate overwrites it just before locking
	 * the screen for the agreement dialog.
	 */
	int savedOrientation = this.getRequestedOrientation();
	/**
	 * Current showcase overlay or null; both showcase paths insert a new one only while this is
	 * null.
	 */
	ShowcaseView showcaseView = null;

	/**
	 * Records PRO_LICENSE as false, then shows a non-cancelable dialog whose buttons buy Pro,
	 * download the free version or leave, so the user must choose one.
	 */
	static void showNoLicenseDialog(TaiwanZipCode owner) {
		AnalyticsHelper.trackEvent("License", "show", "NO_LICENSE_MESSAGE", 0l);
		PrefsStore.putBoolean2(owner, "PRO_LICENSE", false);
		WebView webView = new WebView(owner.activity);
		webView.loadUrl("file:///android_asset/nolicense.html");
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
		builder.setView(webView).setCancelable(false).setPositiveButton("購買專業版Pro", new BuyProClickListener(owner))
				.setNeutralButton("下載免費版Free", new DownloadFreeClickListener(owner))
				.setNegativeButton("離開", new ExitClickListener(owner)).show();
	}

	/**
	 * Starts the database copy, and DatabaseInitCallback handles its result.
	 */
	static void initDatabase(TaiwanZipCode owner) {
		ZipCodeDatabase.copyDatabase(owner, new DatabaseInitCallback(owner));
	}

	@Override
	public boolean onSearchRequested() {
		return super.onSearchRequested();
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Building the search view on the action bar's themed context gives it the bar's styling;
		// the item stays an icon until expanded.
		SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
		searchView.setQueryHint("地址、路名、鄉鎮區、縣市、郵遞區號、關鍵字...");
		searchMenuItem = menu.add("Search");
		searchMenuItem.setIcon(DrawableIds.abs__ic_search).setActionView(searchView)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_ALWAYS);

		searchMenuItem.setOnActionExpandListener(new ActionExpandListener(TaiwanZipCode.this));

		// Voice input is wired into the search view only when the voice-search package is
		// installed, by giving it this activity's searchable configuration.
		if (AppInfo.isPackageInstalled(TaiwanZipCode.this, "com.google.android.voicesearch")) {
			// Create the Searchable Configuration
			SearchManager searchManager = (SearchManager) TaiwanZipCode.this.getSystemService(Context.SEARCH_SERVICE);
			SearchableInfo info = searchManager.getSearchableInfo(TaiwanZipCode.this.getComponentName());
			searchView.setSearchableInfo(info);
			searchView.findViewById(ViewIds.abs__search_voice_btn);
		}

		// Id 2 is matched in onOptionsItemSelected to open the favorites screen.
		favoriteMenuItem = menu.add(0, 2, 0, "我的最愛");
		favoriteMenuItem.setIcon(DrawableIds.menu_heart);
		favoriteMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 2:
			AnalyticsHelper.trackEvent("/", "click", "actionbar_favorite", 0L);
			openActivity(FavoriteActivity.class, null);
			break;
		// Id 3 starts speech recognition with request code 1, which onActivityResult checks;
		// without the voice-search package the user is offered its market page.
		case 3:
			AnalyticsHelper.trackEvent("/", "click", "actionbar_search_voice", 0L);
			if (AppInfo.isPackageInstalled(TaiwanZipCode.this, "com.google.android.voicesearch")) {
				Intent voiceSearchIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
				voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
				voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "地址、路名、鄉鎮區、縣市、郵遞區號、關鍵字...");
				// Locale.TAIWAN.toString() yields zh_TW as the recognition language.
				voiceSearchIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.TAIWAN.toString());
				startActivityForResult(voiceSearchIntent, 1);
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("安裝 Voice Search ?").setIcon(DrawableIds.abs__ic_voice_search)
						.setMessage("您的裝置必須安裝 Google Voice Search 才能使用語音搜尋功能。您是否要前往 Google Play 下載安裝呢？")
						.setPositiveButton("Yes", new VoiceSearchInstallListener(TaiwanZipCode.this)).setNegativeButton("No", null).show();
			}
			break;
		// Once showcase_slidingmenu is set, home only toggles the menu. Until then it opens the
		// menu without animation and, if no overlay exists, highlights the icon in the list's
		// second child row.
		case android.R.id.home:
			AnalyticsHelper.trackEvent("/", "toggle", "Sliding_Menu", 0L);
			if (PrefsStore.getBoolean2(activity, "showcase_slidingmenu", false)) {
				slidingMenuHelper.toggle();
			} else {
				slidingMenuHelper.getSlidingMenu().showMenu(false);
				if (slidingMenuHelper.getSlidingMenu().isMenuShowing() && !PrefsStore.getBoolean2(activity, "showcase_slidingmenu", false) && showcaseView == null) {
					com.github.drabedor.showcaseview.ConfigOptions config = new com.github.drabedor.showcaseview.ConfigOptions();
					config.hideOnClickOutside = true;
					// The do/while(false) is a breakable block, so a missing list, row or icon
					// quietly skips the showcase.
					do {
						ListView menuList = (ListView) findViewById(ViewIds.listview_slidingmenu);
						if (menuList == null) {
							break;
						}
						View row = menuList.getChildAt(1);
						if (row == null) {
							break;
						}
						View target = row.findViewById(ViewIds.slidingmenu_icon);
						if (target != null) {
							showcaseView = ShowcaseView.insertShowcaseView(target, activity, "評分與評論", "請幫我打個分數 ♡ ♡ ♡ ♡ ♡ ，非常感謝您的支持。", config);
							if (showcaseView != null) {
								showcaseView.setOnShowcaseEventListener(new DonateShowcaseListener(this, menuList, config));
							}
						}
					} while (false);
				}
			}
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the voice search above. The first recognized phrase goes into the
		// expanded search view and is submitted, because setQuery's second argument is true.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			String text = matches.get(0);
			if (text != null) {
				searchMenuItem.expandActionView();
				SearchView searchView = (SearchView) searchMenuItem.getActionView();
				searchView.setQuery(text, true);
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must be set before the license check, preference reads and listeners below use it.
		activity = this;
		AppConfig.initialize(this);

		// The helper must exist and run its onCreate before setBehindContentView and
		// setContentView, which both delegate to it.
		this.slidingMenuHelper = new com.slidingmenu.lib.app.SlidingActivityHelper(this);
		this.slidingMenuHelper.onCreate();

		setBehindContentView(getLayoutInflater().inflate(LayoutRes.slidingmenu, null));
		SlidingMenu slidingMenu = this.slidingMenuHelper.getSlidingMenu();
		slidingMenu.setShadowWidthRes(DimenIds.shadow_width);
		slidingMenu.setShadowDrawable(DrawableIds.slidingmenu_shadow);
		slidingMenu.setShadowWidth(500);
		slidingMenu.setBehindOffsetRes(DimenIds.slidingmenu_offset);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		// The list lives in the behind view, which the overridden findViewById reaches by falling
		// back to the helper.
		ListView menuList = (ListView) findViewById(ViewIds.listview_slidingmenu);
		if (menuList != null) {
			menuList.setAdapter(new SlidingMenuAdapter(this));
			menuList.setOnItemClickListener(new AboutMenuClickListener(this));
		}
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(LayoutRes.main);

		AnalyticsHelper.startTracking(this, AppConfig.analyticsId, AppConfig.adsEnabled);

		// Pro builds check their license through adManager, with MainLicenseListener receiving the
		// result; free builds only record the home page view.
		if (AppConfig.isPro) {
			adManager = new GooglePlayLicenseManager();
			adManager.setListener(new MainLicenseListener(this));
			adManager.checkLicense(activity);
		} else {
			AnalyticsHelper.trackPageView("/");
		}

		currentCity = "台北市";
		if (savedInstanceState != null) {
			String savedCity = savedInstanceState.getString("CITY");
			if (savedCity != null) {
				currentCity = savedCity;
			}
		}

		// A version code different from the stored VERSION (0 if never stored) resets AGREEMENT,
		// so stored 5 with installed 6 gives NO and the dialog returns after every update.
		if (AppInfo.getVersionCode(activity) != PrefsStore.getInt2(activity, "VERSION", 0)) {
			PrefsStore.putString2(activity, "AGREEMENT", "NO");
		}

		// A missing AGREEMENT gets the default value, which fails this test, so a first run also
		// shows the dialog.
		if (PrefsStore.getString2(activity, "AGREEMENT", "").equalsIgnoreCase("YES")) {
			initContent();
		} else {
			// Lock the current orientation while the license dialog is shown
			savedOrientation = this.getRequestedOrientation();
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			int rotation;
			// getRotation exists only from API 8, so older releases read getOrientation, which
			// reports the same Surface rotation values.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
				rotation = display.getOrientation();
			} else {
				rotation = display.getRotation();
			}
			int orientation;
			// Turns the current rotation into the fixed orientation it shows, e.g. ROTATION_90
			// becomes LANDSCAPE; unknown values fall back to portrait.
			switch (rotation) {
			case Surface.ROTATION_0:
				orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
				break;
			case Surface.ROTATION_90:
				orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				break;
			case Surface.ROTATION_270:
				orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
				break;
			case Surface.ROTATION_180:
				orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
				break;
			default:
				orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
				break;
			}
			this.setRequestedOrientation(orientation);

			WebView webView = new WebView(activity);
			webView.loadUrl("file:///android_asset/license.html");
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			// Not cancelable, so the user must agree (AboutDialogListener) or leave
			// (FinishOnClickListener).
			builder.setView(webView).setCancelable(false).setPositiveButton("同意與遵守", new AboutDialogListener(this))
					.setNegativeButton("不同意,離開", new FinishOnClickListener(this)).show();
		}

	}

	@Override
	protected void onDestroy() {
		if (adManager != null) {
			adManager.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		do {
			// The main-screen showcase appears only while showcase_mainscreen is unset and no
			// overlay exists; SearchShowcaseStep handles its events.
			if (PrefsStore.getBoolean2(activity, "showcase_mainscreen", false)) {
				break;
			}
			if (showcaseView != null) {
				break;
			}
			com.github.drabedor.showcaseview.ConfigOptions config = new com.github.drabedor.showcaseview.ConfigOptions();
			config.hideOnClickOutside = true;
			showcaseView = ShowcaseView.insertShowcaseView(android.R.id.home, activity, "側邊選單", "您可以點選主畫面的App圖示，顯示側邊選單", config);
			if (showcaseView != null) {
				showcaseView.setOnShowcaseEventListener(new SearchShowcaseStep(TaiwanZipCode.this, config));
			}

		} while (false);
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Runs only after the agreement is in place, either straight from onCreate or after a
	 * successful database copy.
	 */
	final void initContent() {
		cityFragment = (CityFragment) getSupportFragmentManager().findFragmentById(ViewIds.city_fragment);
		areaFragment = (AreaFragment) getSupportFragmentManager().findFragmentById(ViewIds.area_fragment);

		// isInLayout is true only for fragments inflated from the layout, so listeners and area
		// loading are skipped when the current layout lacks a fragment.
		if (cityFragment != null && cityFragment.isInLayout()) {
			cityFragment.setListener(new CityCallback(TaiwanZipCode.this));
		}
		if (areaFragment != null && areaFragment.isInLayout()) {
			areaFragment.setListener(new AreaCallback(TaiwanZipCode.this));
		}
		if (areaFragment != null && areaFragment.isInLayout()) {
			AnalyticsHelper.trackPageView("/" + currentCity);
			// Loads currentCity, so a city restored from saved state reappears after recreation.
			areaFragment.loadArea(currentCity);
		}

		// Free builds start a license check, and a stored AUK flag unlocks ads at once without
		// waiting for that check.
		if (!AppConfig.isPro) {
			LicenseHelper.checkLicense(activity, new AdUnlockStateListener(this));
			if (PrefsStore.getBoolean2(this, "AUK", false)) {
				AppConfig.adUnlocked = true;
				AppUtils.setAdsVisible(this, false);
			}
		}

		moveOldFavorites();
	}

	// Moves the favorites from the old database into the favorite store
	private void moveOldFavorites() {
		// Copies each old favorite into the new store and deletes it by SN right after, so later
		// calls find only rows not yet moved. String.valueOf turns a missing value into the text
		// null.
		FavoriteStore store = new FavoriteStore(this);
		FavoriteDatabase favoriteDb = new FavoriteDatabase(this);
		final ArrayList<HashMap<String, Object>> oldFavorites = favoriteDb.getFavorites();
		if (oldFavorites != null && oldFavorites.size() > 0) {
			for (final HashMap<String, Object> favorite : oldFavorites) {
				final String sn = String.valueOf(favorite.get("SN"));
				final String title = String.valueOf(favorite.get("TITLE"));
				final String address = String.valueOf(favorite.get("ADDRESS"));
				final String english = String.valueOf(favorite.get("ENGLISH"));
				store.addFavorite(title, address, english);

				favoriteDb.deleteFavorite(sn);
			}
		}
		// Both stores are closed even when there was nothing to move.
		store.close();
		favoriteDb.close();
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		this.slidingMenuHelper.onPostCreate();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Paired with the CITY read in onCreate; the helper then saves the sliding menu's own
		// state.
		outState.putString("CITY", currentCity);
		super.onSaveInstanceState(outState);
		this.slidingMenuHelper.onSaveInstanceState(outState);
	}

	@Override
	public void setContentView(int id) {
		// Every setContentView overload ends in the three-argument version, which hands the view
		// to the sliding-menu helper.
		setContentView(getLayoutInflater().inflate(id, null));
	}

	@Override
	public void setContentView(View v) {
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setContentView(View v, ViewGroup.LayoutParams params) {
		super.setContentView(v, params);
		this.slidingMenuHelper.registerAboveContentView(v);
	}

	@Override
	public View findViewById(int id) {
		// Views missing from the activity's own hierarchy, such as those in the behind view, are
		// looked up through the sliding-menu helper.
		View v = super.findViewById(id);
		if (v != null) {
			return v;
		}
		return this.slidingMenuHelper.findViewById(id);
	}

	public void setBehindContentView(View v) {
		this.slidingMenuHelper.setBehindContentView(v);
	}

	public final SlidingMenu getSlidingMenu() {
		return this.slidingMenuHelper.getSlidingMenu();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The helper sees the key first, and a key it consumes never reaches the default handling.
		if (this.slidingMenuHelper.onKeyUp(keyCode)) {
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with no repeat closes an open menu instead of leaving the activity; repeats and
		// other keys go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && this.slidingMenuHelper.getSlidingMenu().isMenuShowing()) {
			this.slidingMenuHelper.toggle();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}

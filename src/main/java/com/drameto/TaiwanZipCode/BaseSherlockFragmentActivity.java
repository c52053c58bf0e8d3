/*
 * Base activity for the app's screens. It sends the action bar home button back to the main
 * TaiwanZipCode screen with a HOME extra and records that flag in fromHome. It also syncs ad
 * visibility with the unlock state on each start and runs the ad library's destroy hook.
 */
package com.drameto.TaiwanZipCode;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.drameto.analytics.AnalyticsHelper;

public class BaseSherlockFragmentActivity extends SherlockFragmentActivity {
	/**
	 * True when this activity was started by the home button path below with HOME set.
	 */
	public boolean fromHome = false;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			AnalyticsHelper.trackEvent("/" + getLocalClassName(), "click", "actionbar_home", 0L);
			Intent intent = new Intent(this, TaiwanZipCode.class);
			Bundle bundle = new Bundle();
			bundle.putBoolean("HOME", true);
			intent.putExtras(bundle);
			// CLEAR_TOP reuses an existing main screen in the task and finishes the activities
			// above it, instead of stacking a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Ad visibility is refreshed on every start, so an unlock made on another screen takes
		// effect when returning here.
		AppUtils.setAdsVisible(this, !AppConfig.adUnlocked);
	}

	public final void openActivity(Class<?> activityClass, Bundle extras) {
		Intent intent = new Intent();
		intent.setClass(this, activityClass);
		if (extras != null)
			intent.putExtras(extras);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			fromHome = bundle.getBoolean("HOME");
		}
	}

	@Override
	protected void onDestroy() {
		com.evrerio.adon.android.AdOnLifecycle.onDestroy(this);
		super.onDestroy();
	}
}

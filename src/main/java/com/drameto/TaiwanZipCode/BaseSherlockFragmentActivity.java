package com.drameto.TaiwanZipCode;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.drameto.analytics.AnalyticsHelper;

/**
 * Base for the app's screens. The action-bar home button returns to the main screen, and ad
 * visibility is re-applied on every start.
 */
public class BaseSherlockFragmentActivity extends SherlockFragmentActivity {
	public boolean fromHome = false;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			AnalyticsHelper.trackEvent("/" + getLocalClassName(), "click", "actionbar_home", 0l);
			Intent intent4 = new Intent(this, TaiwanZipCode.class);
			Bundle bundle = new Bundle();
			bundle.putBoolean("HOME", true);
			intent4.putExtras(bundle);
			// CLEAR_TOP finishes the activities above an existing TaiwanZipCode rather than
			// stacking a second copy of it.
			intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent4);
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		AppUtils.setAdsVisible(this, !AppConfig.adUnlocked);
	}

	public final void openActivity(Class<?> pClass, Bundle pBundle) {
		Intent intent = new Intent();
		intent.setClass(this, pClass);
		if (pBundle != null)
			intent.putExtras(pBundle);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getExtras is null when the launching intent had no extras, so fromHome stays false.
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

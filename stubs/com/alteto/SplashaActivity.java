/* Stand-in for the Hodo ad SDK's splash ad screen: it shows the ad page given as "path" in a web view
 * of the given "width" x "height" (dp), centred, and finishes at once when there is no page to show.
 * While it is up AdSettings.splashShowing is set and the banner (AdSettings.currentADView) waits;
 * when it closes the banner shows again. The "x", "y" and "isBackgroundClear" extras are not used. */
package com.alteto;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.alteto.util.AdSettings;

public class SplashaActivity extends Activity {

	private static SplashaActivity showing;

	private BaseWebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String path = getIntent().getStringExtra("path");
		if (path == null) {
			finish();
			return;
		}

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		showing = this;
		AdSettings.splashShowing = true;

		RelativeLayout container = new RelativeLayout(this);
		webView = new BaseWebView(this);
		webView.setType(1);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		webView.setLayoutParams(layoutParams);
		webView.setSize(getIntent().getIntExtra("width", 0), getIntent().getIntExtra("height", 0));
		webView.setActivity(this);
		webView.setBannerListener(new AdActivityErrorListener(this));
		webView.loadUrl(path);
		container.addView(webView);

		setContentView(container);
	}

	@Override
	public void finish() {
		super.finish();
		if (showing == this) {
			showing = null;
			AdSettings.splashShowing = false;
			if (AdSettings.currentADView != null)
				AdSettings.currentADView.showBanner();
		}
	}

	@Override
	protected void onDestroy() {
		if (webView != null)
			webView.destroy();
		super.onDestroy();
	}

	/** Closes the splash screen that is up, if any. */
	public static void closeSplash() {
		if (showing != null)
			showing.finish();
	}
}

/* Stand-in for the Hodo ad SDK's chrome client of the full-screen ad page: it moves the activity's
 * progress bar and hides it when the page has loaded. */
package com.alteto;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class AdChromeClient extends WebChromeClient {

	final ADActivity activity;

	AdChromeClient(ADActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		activity.progressBar.setProgress(newProgress);
		if (newProgress >= 100)
			activity.progressBar.setVisibility(View.GONE);
	}
}

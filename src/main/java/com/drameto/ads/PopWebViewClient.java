/*
 * WebView client for the pop-up ad: a reported load error finishes the activity, and a finished
 * page hides the progress bar shown during loading. onPageStarted only defers to the default.
 */
package com.drameto.ads;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PopWebViewClient extends WebViewClient {
    final PopAdsActivity activity;

    PopWebViewClient(PopAdsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		activity.activityRef.finish();
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}
}

/* Stand-in for the Hodo ad SDK's web view client: links to AdSettings.schemeUrl carry commands from
 * the ad page ("name|arg|..."), run by the view's JsCommandHandler; a page that fails to load is
 * reported to the view's banner listener. */
package com.alteto;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alteto.util.AdSettings;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class AdWebViewClient extends WebViewClient {

	final BaseWebView webView;

	AdWebViewClient(BaseWebView webView) {
		this.webView = webView;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith(AdSettings.schemeUrl)) {
			String command = URLDecoder.decode(url.substring(AdSettings.schemeUrl.length()), StandardCharsets.UTF_8);
			webView.commandHandler.handleCommand(command);
			return true;
		}
		return false;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		if (webView.bannerListener != null)
			webView.bannerListener.onAdError(description);
	}
}

/*
 * Shows a web page full screen in portrait, loading the URL passed in the launching intent's
 * "path" extra. onCreate builds a RelativeLayout holding a BaseWebView set to type 2, which
 * setType makes visible at once, with a centered ProgressBar on top. It then attaches the chrome
 * client, sets the layout as content and adds an error listener. The web view is destroyed both in
 * finish and in onDestroy.
 */
package com.alteto;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class ADActivity extends Activity {
	
	BaseWebView webView;
	
	ProgressBar progressBar;
	RelativeLayout container;
	RelativeLayout.LayoutParams layoutParams;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
	 container = new RelativeLayout(this);
		container.setBackgroundColor(Color.BLUE);
		
		webView = new BaseWebView(this);
		// Type 2 skips the dp size cap in onMeasure and the click recording in onTouchEvent, so
		// the page fills the screen.
		webView.setType(2);
		webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.MATCH_PARENT));
		webView.setActivity(this);
		
	  // A missing extra gives null here, and that value goes straight to loadUrl.
	  String path = this.getIntent().getStringExtra("path");
		webView.loadUrl(path);
		container.addView(webView);
		
		layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
		ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		// Added after the web view so it is drawn above it, centered by layoutParams.
		progressBar = new ProgressBar(this);
		progressBar.setMax(100);
		container.addView(progressBar, layoutParams);
		webView.setWebChromeClient(new AdChromeClient(this));
		
		setContentView(container);
		
		webView.setBannerListener(new AdActivityErrorListener (this));
	}

	@Override
	public void finish() {
		super.finish();
		webView.destroy();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		webView.destroy();
	}
	
}

/*
 * Full-screen activity that shows a pop-up ad page in a WebView, taking the address from the
 * "pop_ad_url" intent extra. It finishes at once without that extra, and PopWebViewClient finishes
 * it on a load error. The close button, and Back with no page history, also finish it. activityRef
 * and progressBar are package fields those helpers use.
 */
package com.drameto.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.drameto.resources.LayoutIds;
import com.drameto.resources.ViewIds;

public class PopAdsActivity extends Activity {
	private String adUrl = null;
	private WebView webView;
	Activity activityRef;
	ProgressBar progressBar; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	       Bundle extras = this.getIntent().getExtras();
	       if(extras!=null){
		       adUrl = extras.getString("pop_ad_url");
	       }
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must run before setContentView below, or the platform rejects the window feature
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(LayoutIds.popads);
		this.activityRef = this;
		// The layout is already set when this check ends the activity, so nothing below runs
		// without a URL.
		if(adUrl==null){
			this.finish();
			return;
		}
		Button closeBtn = (Button)findViewById(ViewIds.button_close);
		closeBtn.setOnClickListener(new CloseClickListener(this));
		
		progressBar = (ProgressBar)findViewById(ViewIds.progressBar);
		webView = (WebView) findViewById(ViewIds.webivew);
		webView.setWebViewClient(new PopWebViewClient(this));
		webView.setWebChromeClient(new PopWebChromeClient(this));
		// Clearing cache, form data and history and turning caching off makes each launch fetch
		// the page fresh.
		webView.clearCache(true);
		webView.clearFormData();
		webView.clearHistory();
		WebSettings settings = webView.getSettings();		

    	// Set WebView Basic Setting
     	settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    	settings.setSavePassword(false);
    	settings.setSaveFormData(false);
    	settings.setJavaScriptEnabled(true);
    	settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
    	settings.setJavaScriptCanOpenWindowsAutomatically(true);
    	settings.setGeolocationEnabled(true);
    	
    	progressBar.setVisibility(View.VISIBLE);
    	webView.loadUrl(adUrl);
		
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
	  // Back steps back through the WebView history, or finishes the activity when there is none;
	  // returning true stops the default Back handling.
	  switch(event.getAction()){
	  case KeyEvent.ACTION_DOWN:
		  switch(keyCode){
		  case KeyEvent.KEYCODE_BACK:
			  if(webView.canGoBack()){
				  webView.goBack();
			  }else{
				  this.finish();
			  }
			  return true;
		  default:
			  break;
		  }
		  break;
	  }
		  
	  return super.onKeyDown(keyCode, event);
		 
	}

}

/*
 * Opens a local ad's link when its text is clicked: only items with the URL action type act, and a
 * null or blank URL is skipped. The link goes to whatever activity handles ACTION_VIEW for it,
 * started from the AdManager's activity.
 */
package com.drameto.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drameto.ads.local.LocalAdActionType;
import com.drameto.ads.local.LocalAdItem;

final class LocalAdClickListener implements View.OnClickListener {
    final AdManager adManager;
    final LocalAdItem localAd;


	LocalAdClickListener(AdManager adManager, LocalAdItem localAd) {
		this.adManager = adManager;
		this.localAd = localAd;
	}

	@Override
    public final void onClick(View v) {
    	LocalAdActionType actionType = localAd.getActionType();
    	if(actionType==LocalAdActionType.URL){
    		String url = localAd.getUrl();
    		if(url!=null&&url.trim().length()>0){
    			Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				adManager.activity.startActivity(intent); 
    		}
    	}
    	
    }
}

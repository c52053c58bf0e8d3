/*
 * Listener for AdManager's search ads that acts only when an ad arrives, making the recorded
 * container visible. Failures and screen callbacks are ignored, so the container keeps whatever
 * visibility it had.
 */
package com.drameto.ads;

import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

final class ShowAdListener implements AdListener{
    final AdManager adManager;

    ShowAdListener(AdManager adManager) {
		this.adManager = adManager;
	}

	@Override
	public final void onLeaveApplication() {
		
	}

	@Override
	public final void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode code) {
	}

	@Override
	public final void onDismissScreen(Ad ad) {		
	}

	@Override
	public final void onPresentScreen(Ad ad) {
	}

	@Override
	public final void onReceiveAd(Ad ad) {
		String s = "AdListener on receive ad: "+ad.getClass().getName();
		if(adManager.adContainer!=null){
			adManager.adContainer.setVisibility(View.VISIBLE);				
		}	
	}
}

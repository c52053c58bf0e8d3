/*
 * Listener for AdManager's banners that acts only when an ad arrives: it hides the local ad text
 * in the banner's container, so the network banner replaces it. Every other callback is ignored.
 */
package com.drameto.ads;

import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.drameto.resources.ViewIds;

final class BannerAdListener implements AdListener {
    final AdManager adManager;

    BannerAdListener(AdManager adManager) {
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
			View localAdView = adManager.adContainer.findViewById(ViewIds.local_ad);
			if(localAdView!=null)
				localAdView.setVisibility(View.GONE);
		}
	}
}

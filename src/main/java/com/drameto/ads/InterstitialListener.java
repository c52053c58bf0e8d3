package com.drameto.ads;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

/**
 * Listener for one interstitial. Only the received callback acts, by calling show() on the held ad.
 * All other callbacks are ignored.
 */
final class InterstitialListener implements AdListener {
    final InterstitialAd interstitialAd;

    InterstitialListener(InterstitialAd interstitialAd) {
		this.interstitialAd = interstitialAd;
	}

	@Override
	public final void onReceiveAd(Ad ad) {
		interstitialAd.show();
	}

	@Override
	public final void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}

	@Override
	public final void onPresentScreen(Ad ad) {
		
	}

	@Override
	public final void onLeaveApplication() {
		
	}

	@Override
	public final void onDismissScreen(Ad ad) {
		
	}
	
	
    
}

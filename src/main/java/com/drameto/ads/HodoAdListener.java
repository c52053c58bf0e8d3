package com.drameto.ads;

import com.alteto.listener.AdCallback;

/**
 * Relays Hodo callbacks to the mediation listener. On the no-argument callback it also hooks touch
 * listeners into the view.
 */
final class HodoAdListener implements AdCallback {
 
	  final HodoAd hodoAd;
	  
	  HodoAdListener(HodoAd hodoAd){
		  this.hodoAd = hodoAd;
	  }
	@Override
	public final void onReady() {
		if(hodoAd.listener!=null)
			hodoAd.listener.onReceivedAd(hodoAd.hodoView);
		hodoAd.attachTouchListeners(hodoAd.hodoView);		
	}

	@Override
	public final void onMessage(String errCode) {
		// The error code is not passed on, so the listener gets no detail.
		if(hodoAd.listener!=null)
		hodoAd.listener.onFailedToReceiveAd();
	}
  
}

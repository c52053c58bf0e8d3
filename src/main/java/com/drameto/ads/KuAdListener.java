package com.drameto.ads;

import com.kuad.KuADListener;

/**
 * Relays KuBanner callbacks to the mediation listener. On receipt it also hooks touch listeners
 * into the banner.
 */
final class KuAdListener implements KuADListener {
 
	  final KuAd kuAd;
	  
	  KuAdListener(KuAd kuAd){
		  this.kuAd = kuAd;
	  }
	@Override
	public final void onReceiveAd(String message) {
		if(kuAd.listener!=null)
			kuAd.listener.onReceivedAd(kuAd.kuBanner);
		kuAd.attachTouchListeners(kuAd.kuBanner);		
	}

	@Override
	public final void onFailedReceiveAd(String message) {
		// The message is not passed on, so the listener gets no detail.
		if(kuAd.listener!=null)
		kuAd.listener.onFailedToReceiveAd();
	}
  
}

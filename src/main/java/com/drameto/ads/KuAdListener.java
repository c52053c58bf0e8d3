package com.drameto.ads;

import com.kuad.KuADListener;

/**
 * Relays KuBanner callbacks to the mediation listener. On receipt it also hooks touch listeners
 * into the banner.
 */
final class KuAdListener implements KuADListener {
 
	  final KuAd kuAd;
	  
	  KuAdListener(KuAd kua){
		  kuAd = kua;
	  }
	@Override
	public final void onReceiveAd(String message) {
		String s = "KuAd onRecevie -> "+message;
		if(kuAd.listener!=null)
			kuAd.listener.onReceivedAd(kuAd.kuBanner);
		kuAd.attachTouchListeners(kuAd.kuBanner);		
	}

	@Override
	public final void onFailedReceiveAd(String message) {
		// The message goes only into a local string, so the listener gets no detail.
		String s2 = "KuAd onFailedRecevie -> "+message;
		if(kuAd.listener!=null)
		kuAd.listener.onFailedToReceiveAd();
	}
  
}

/*
 * Adapts a third-party banner to the Google Mobile Ads custom-event banner interface. The
 * mediation parameter becomes the banner's ID, and auto-refresh is off so each request yields one
 * ad. KuAdListener forwards received and failed callbacks, and on receipt attachTouchListeners
 * puts KuAdTouchListener on every descendant to detect taps. The listener, the banner and
 * lastTouchTime are package fields those helpers use.
 */
package com.drameto.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.kuad.KuBanner;

public class KuAd implements CustomEventBanner{

	private View.OnTouchListener touchListener;
	CustomEventBannerListener listener;
	KuBanner kuBanner;
	long lastTouchTime = 0;

    public KuAd(){
		touchListener = new KuAdTouchListener(this);		

		
	}
	@Override
	public final void requestBannerAd(CustomEventBannerListener listener,Activity activity,
			String label, String parameter) {
		this.listener = listener;

		kuBanner = new KuBanner(activity);
		kuBanner.setAutoRefresh(false);
		kuBanner.setAPID(parameter);
		kuBanner.setkuADListener(new KuAdListener(this)); 		
		kuBanner.requestAd();
	}
	@Override
	public final void destroy() {
		
	}
	
	// Installs the click-detecting touch listener on every descendant of the ad view
	final void attachTouchListeners(View parent){
		try{
			// A leaf view fails this cast; the exception is caught and ends recursion there.
			ViewGroup group = (ViewGroup)parent;
			if(group!=null){
				int childCount = group.getChildCount();
				for(int i =0;i<childCount;i++){
					View child = group.getChildAt(i);
					String s = " v name :"+child.getClass().getName();
					if(child!=null&&child.getClass()!=null)
						child.setOnTouchListener(this.touchListener);
					attachTouchListeners(child);
				}			
			}
		}catch(Exception e){
			
		}
	}
	
	
}

/*
 * Adapts another third-party banner view to the Google Mobile Ads custom-event banner interface,
 * with auto-refresh off so each mediation request loads one ad. HodoAdListener forwards the ready
 * and error callbacks. On ready, attachTouchListeners puts HodoAdTouchListener on every descendant
 * so short taps become click reports. The listener, the view and lastTouchTime are package fields
 * those helpers read and write.
 */
package com.drameto.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.alteto.HodoADView;

public class HodoAd implements CustomEventBanner{

	private View.OnTouchListener touchListener;
	CustomEventBannerListener listener;
	HodoADView hodoView;
	long lastTouchTime = 0;

    public HodoAd(){
		touchListener = new HodoAdTouchListener(this);		

		
	}
	@Override
	public final void requestBannerAd(CustomEventBannerListener listener,Activity activity,
			String label, String parameter) {
		this.listener = listener;

		hodoView = new HodoADView(activity);
		hodoView.setAutoRefresh(false);
		hodoView.setListener(new HodoAdListener(this)); 
		hodoView.loadAd(parameter);
	}
	@Override
	public final void destroy() {
		
	}
	
	// Installs the click-detecting touch listener on every descendant of the ad view
	final void attachTouchListeners(View parent){
		try{
			// Leaf views fail this cast; the caught exception quietly ends recursion there.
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

package com.drameto.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.kuad.KuBanner;

/**
 * Mediation banner adapter for KuBanner. Auto refresh is turned off and the APID is set before the
 * request.
 */
public class KuAd implements CustomEventBanner{

	private View.OnTouchListener touchListener;
	CustomEventBannerListener listener;
	KuBanner kuBanner;
	/**
	 * Millisecond time of the last ACTION_DOWN, read by KuAdTouchListener.
	 */
	long lastTouchTime = 0;

    public KuAd(){
		touchListener = new KuAdTouchListener(this);		

		
	}
	@Override
	public final void requestBannerAd(CustomEventBannerListener listener,Activity activity,
			String label, String parameter) {
		String s ="lable : "+label;
		s = "parameter : "+parameter;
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
			ViewGroup g = (ViewGroup)parent;
			if(g!=null){
				int cc = g.getChildCount();
				for(int i =0;i<cc;i++){
					View v = g.getChildAt(i);
					String s = " v name :"+v.getClass().getName();
					if(v!=null&&v.getClass()!=null)
						v.setOnTouchListener(this.touchListener);
					// Leaf views fail the ViewGroup cast. The exception is swallowed silently and
					// stops only that branch.
					attachTouchListeners(v);
				}			
			}
		}catch(Exception e){
			
		}
	}
	
	
}

package com.drameto.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.alteto.HodoADView;

/**
 * Mediation banner adapter for HodoADView. Auto refresh is turned off before the ad is requested.
 */
public class HodoAd implements CustomEventBanner{

	private View.OnTouchListener touchListener;
	CustomEventBannerListener listener;
	HodoADView hodoView;
	/**
	 * Millisecond time of the last ACTION_DOWN, read by HodoAdTouchListener.
	 */
	long lastTouchTime = 0;

    public HodoAd(){
		touchListener = new HodoAdTouchListener(this);		

		
	}
	@Override
	public final void requestBannerAd(CustomEventBannerListener listener,Activity activity,
			String label, String parameter) {
		String s ="lable : "+label;
		s = "parameter : "+parameter;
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

/*
 * Adapts a third-party banner SDK to the Google Mobile Ads custom-event banner interface.
 * requestBannerAd sizes the view from the screen width, loads the ad with the given parameter, and
 * routes SDK callbacks through AdOnListener. Once an ad arrives, attachTouchListeners puts
 * AdOnTouchListener on every descendant, so a short tap is reported as a click. The listener and
 * lastTouchTime are package fields those helpers share.
 */
package com.drameto.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.evrerio.adon.android.Region;
import com.evrerio.adon.android.AdOnView;
import com.evrerio.adon.android.AdOnLifecycle;

public class AdOn implements CustomEventBanner{

	
	private View.OnTouchListener touchListener;
	private Activity activity;
	CustomEventBannerListener listener;
	/**
	 * Set on each touch-down by AdOnTouchListener and read on touch-up to time the tap.
	 */
	long lastTouchTime = 0;
	public AdOn(){
		touchListener = new AdOnTouchListener(this);		
	}
	
	@Override
	public final void requestBannerAd(CustomEventBannerListener listener, Activity activity,
			String label, String parameter) {
		this.listener = listener;
		this.activity = activity;
        AdOnView view = null;
        DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager =(WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(metrics);
		int width =metrics.widthPixels;
        // Example: a 600-pixel-wide screen falls in the middle branch and gets a 480 by 72 view;
        // the three ranges cover every width.
        if (width < 480) {
           view = new AdOnView(activity,320, 50);
			
        } else if (width >= 480 && width < 720) {
        	view = new AdOnView(activity,480, 72);
        } else if (width >= 720) {
           view = new AdOnView(activity,720, 108);
        }
        
        view.loadAd(parameter, Region.TW,false);
		view.setAdListener(new AdOnListener(this));
	}

	// Installs the click-detecting touch listener on every descendant of the ad view
	final void attachTouchListeners(View parent){
		try{
			// A leaf child fails this cast; the catch absorbs the exception, which ends recursion
			// at that leaf.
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
			e.printStackTrace();
		}
	}
	@Override
	public final void destroy() {
		AdOnLifecycle.onDestroy(this.activity);
		
	}


}

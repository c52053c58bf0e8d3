/*
 * Times each touch on the ad from the touch-down stored on KuAd. A touch-up under 200 ms later,
 * such as 120 ms, reports onClick then onLeaveApplication, while a longer press does not.
 * Returning false lets the ad view still handle it.
 */
package com.drameto.ads;

import android.view.MotionEvent;
import android.view.View;

final class KuAdTouchListener implements View.OnTouchListener {
    final KuAd kuAd;

    KuAdTouchListener(KuAd kuAd) {
		this.kuAd = kuAd;
	}

	@Override
    public final boolean onTouch(View v, MotionEvent event) {
		long elapsed = 0;
       switch(event.getAction()){
        case MotionEvent.ACTION_DOWN:
       	 kuAd.lastTouchTime =  System.currentTimeMillis();	
       break;
        case MotionEvent.ACTION_UP:
       	 elapsed = System.currentTimeMillis()-kuAd.lastTouchTime;
       	 if(elapsed<200){
	       	if(kuAd.listener!=null){
	       		kuAd.listener.onClick();
	       		kuAd.listener.onLeaveApplication();
	       	}
       	 }
       break;
       		
       }		
    	return false;
    }
}

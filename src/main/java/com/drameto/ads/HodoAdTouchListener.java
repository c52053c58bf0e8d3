/*
 * Reports a tap as onClick then onLeaveApplication when touch-up comes under 200 ms after the
 * touch-down time stored on HodoAd. For example, down at 1000 and up at 1150 gives 150 and
 * reports, while up at 1250 gives 250 and does not. Returns false.
 */
package com.drameto.ads;

import android.view.MotionEvent;
import android.view.View;

final class HodoAdTouchListener implements View.OnTouchListener {
    final HodoAd hodoAd;

    HodoAdTouchListener(HodoAd hodoAd) {
		this.hodoAd = hodoAd;
	}

	@Override
    public final boolean onTouch(View v, MotionEvent event) {
		long elapsed = 0;
       switch(event.getAction()){
        case MotionEvent.ACTION_DOWN:
       	 hodoAd.lastTouchTime =  System.currentTimeMillis();	
       break;
        case MotionEvent.ACTION_UP:
       	 elapsed = System.currentTimeMillis()-hodoAd.lastTouchTime;
       	 if(elapsed<200){
	       	if(hodoAd.listener!=null){
	       		hodoAd.listener.onClick();
	       		hodoAd.listener.onLeaveApplication();
	       	}
       	 }
       break;
       		
       }		
    	return false;
    }
}

package com.drameto.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a touch as a click when it lasts under 200 ms from down to up.
 */
final class HodoAdTouchListener implements View.OnTouchListener {
    final HodoAd hodoAd;

    HodoAdTouchListener(HodoAd hoda) {
		hodoAd = hoda;
	}

	@Override
    public final boolean onTouch(View v, MotionEvent event) {
		long end = 0;
       switch(event.getAction()){
        case MotionEvent.ACTION_DOWN:
       	 hodoAd.lastTouchTime =  System.currentTimeMillis();	
       break;
        case MotionEvent.ACTION_UP:
       	 end = System.currentTimeMillis()-hodoAd.lastTouchTime;
       	 // For example, down at 5000 and up at 5199 gives 199 and reports. Up at 5200 does not.
       	 if(end<200){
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

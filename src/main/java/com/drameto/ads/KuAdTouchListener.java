package com.drameto.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a touch as a click when it lasts under 200 ms from down to up.
 */
final class KuAdTouchListener implements View.OnTouchListener {
    final KuAd kuAd;

    KuAdTouchListener(KuAd kua) {
		kuAd = kua;
	}

	@Override
    public final boolean onTouch(View v, MotionEvent event) {
		long end = 0;
       switch(event.getAction()){
        case MotionEvent.ACTION_DOWN:
       	 kuAd.lastTouchTime =  System.currentTimeMillis();	
       break;
        case MotionEvent.ACTION_UP:
       	 end = System.currentTimeMillis()-kuAd.lastTouchTime;
       	 if(end<200){
	       	if(kuAd.listener!=null){
	       		kuAd.listener.onClick();
	       		kuAd.listener.onLeaveApplication();
	       	}
       	 }
       break;
       		
       }		
    	// Returning false lets the banner handle the touch as well.
    	return false;
    }
}

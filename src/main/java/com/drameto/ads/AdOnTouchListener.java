/*
 * Turns a short tap on the ad into click callbacks: touch-down stores the time on the shared AdOn,
 * and a touch-up under 200 ms later reports onClick then onLeaveApplication. Returning false
 * leaves the touch to the ad view.
 */
package com.drameto.ads;

import android.view.MotionEvent;
import android.view.View;

final class AdOnTouchListener implements View.OnTouchListener {
    final AdOn adOn;

    AdOnTouchListener(AdOn adOn) {
		this.adOn = adOn;
	}

	@Override
    public final boolean onTouch(View v, MotionEvent event) {
		long elapsed = 0;
       switch(event.getAction()){
        case MotionEvent.ACTION_DOWN:
       	 adOn.lastTouchTime =  System.currentTimeMillis();	
       break;
        case MotionEvent.ACTION_UP:
       	 elapsed = System.currentTimeMillis()-adOn.lastTouchTime;
       	 if(elapsed<200){
	       	if(adOn.listener!=null){
					adOn.listener.onClick();
					adOn.listener.onLeaveApplication();
	       	}
       	 }
       break;
       		
       }		
    	return false;
    }
}

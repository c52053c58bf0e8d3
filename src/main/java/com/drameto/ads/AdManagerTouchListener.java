/*
 * Touch listener bound to one AdManager; it switches on down and up actions without acting on
 * either, and returns false so the touch still reaches the view.
 */
package com.drameto.ads;

import android.view.MotionEvent;
import android.view.View;

final class AdManagerTouchListener implements View.OnTouchListener {
    final AdManager adManager;

    AdManagerTouchListener(AdManager adManager) {
		this.adManager = adManager;
	}

	@Override
    public final boolean onTouch(View v, MotionEvent event) {
    switch(event.getAction()){
    case MotionEvent.ACTION_DOWN:
   	 	break;
    case MotionEvent.ACTION_UP:
   	 break;
   		
   }
    return false;
    }
}

/*
 * Detects long horizontal flings on an ad view. A leftward fling shows the next ad. A rightward
 * fling toggles the shared MMAdState.flingState between 0 and 2.
 */
package com.millennialmedia.android;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class MMAdViewGestureListener extends GestureDetector.SimpleOnGestureListener
{

    MMAdViewGestureListener(MMAdView adView)
    {
        this.adView = adView;
    }

    public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY)
    {
        boolean handled = false;
        // The fling needs more than 200 pixels of horizontal travel and more horizontal than
        // vertical speed. The int cast truncates the travel, so 200.9 pixels does not count.
        if(Math.abs((int)(end.getX() - start.getX())) > 200 && Math.abs(velocityX) > Math.abs(velocityY))
        {
            if(velocityX > 0.0F)
            {
                // Any state other than 0 goes back to 0.
                if(MMAdState.flingState == 0)
                {
                    MMAdState.flingState = 2;
                } else
                {
                    MMAdState.flingState = 0;
                }
            } else
            {
                MMAdView.showNextAd(adView);
            }
            handled = true;
        }
        return handled;
    }

    final MMAdView adView;
}

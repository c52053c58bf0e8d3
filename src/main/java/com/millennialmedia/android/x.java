package com.millennialmedia.android;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class x extends GestureDetector.SimpleOnGestureListener
{

    x(MMAdView mmadview)
    {
        super();
        a = mmadview;
    }

    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        boolean flag = false;
        if(Math.abs((int)(motionevent1.getX() - motionevent.getX())) > 200 && Math.abs(f) > Math.abs(f1))
        {
            if(f > 0.0F)
            {
                if(ap.b == 0)
                {
                    ap.b = 2;
                } else
                {
                    ap.b = 0;
                }
            } else
            {
                MMAdView.access$2400(a);
            }
            flag = true;
        }
        return flag;
    }

    final MMAdView a;
}

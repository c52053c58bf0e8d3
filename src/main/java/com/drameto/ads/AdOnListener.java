package com.drameto.ads;

import com.evrerio.adon.android.c;
import com.evrerio.adon.android.k;

/**
 * Relays AdOn callbacks to the mediation listener when one is set. When a view arrives, it also
 * hooks touch listeners into that view's tree.
 */
final class AdOnListener implements c {
    final AdOn adOn;

    AdOnListener(AdOn adon) {
		adOn = adon;
	}

	@Override
    public final void a (k adView) {
		if(adOn.listener!=null)
			adOn.listener.a(adView);
		String s = " adon adView.getChildCount():"+adView.getChildCount();
		adOn.attachTouchListeners(adView);
    }
	@Override
    public final void a(){
		if(adOn.listener!=null)
		adOn.listener.a();
    }
}

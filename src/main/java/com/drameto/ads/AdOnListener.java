/*
 * Forwards the SDK's received and failed callbacks to the mediation listener when one is set, and
 * on receipt installs tap-detecting touch listeners on the new view's descendants.
 */
package com.drameto.ads;

import com.evrerio.adon.android.AdListener;
import com.evrerio.adon.android.AdOnView;

final class AdOnListener implements AdListener {
    final AdOn adOn;

    AdOnListener(AdOn adOn) {
		this.adOn = adOn;
	}

	@Override
    public final void onReceivedAd(AdOnView adView) {
		if(adOn.listener!=null)
			adOn.listener.onReceivedAd(adView);
		String s = " adon adView.getChildCount():"+adView.getChildCount();
		adOn.attachTouchListeners(adView);
    }
	@Override
    public final void onFailedToReceiveAd(){
		if(adOn.listener!=null)
		adOn.listener.onFailedToReceiveAd();
    }
}

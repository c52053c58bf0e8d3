/* Stand-in for the AdMob (v6) mediation custom-event banner listener: how an adapter reports back. */
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
	/** The banner view arrived. */
	void onReceivedAd(View view);

	/** No banner arrived. */
	void onFailedToReceiveAd();

	/** The banner was clicked. */
	void onClick();

	/** The click took the user out of the application. */
	void onLeaveApplication();
}

/* Stand-in for the AdMob (v6) mediation custom-event banner: an adapter the mediation layer asks for
 * a banner from another ad network. No mediation configuration can be fetched here, so the
 * mediation layer never creates one. */
package com.google.ads.mediation.customevent;

import android.app.Activity;

public interface CustomEventBanner {
	/** Requests a banner; the answer goes to listener. */
	void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String serverParameter);

	/** Destroys the adapter. */
	void destroy();
}

/* Stand-in for the AdMob (v6) ad listener. The ad network can't be reached here, so the only
 * callback ever made is onFailedToReceiveAd. */
package com.google.ads;

public interface AdListener {
	/** An ad was received. */
	void onReceiveAd(Ad ad);

	/** No ad was received. */
	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	/** The ad opened a full-screen view. */
	void onPresentScreen(Ad ad);

	/** The full-screen view the ad opened was closed. */
	void onDismissScreen(Ad ad);

	/** The user left the application through the ad. */
	void onLeaveApplication();
}

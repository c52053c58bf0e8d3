/* Stand-in for the AdOn SDK's ad listener: told when an ad view has an ad or when none came. */
package com.evrerio.adon.android;

public interface AdListener {

	/** An ad arrived in the view. */
	void onReceivedAd(AdOnView adView);

	/** No ad arrived. */
	void onFailedToReceiveAd();
}

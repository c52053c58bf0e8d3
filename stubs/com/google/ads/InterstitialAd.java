/* Stand-in for the AdMob (v6) interstitial. The ad network can't be reached here: a loaded request
 * answers "no ad" (ErrorCode.NO_FILL) through the listener, posted to the main looper as the network
 * answer would be, so there is never an ad to show. */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd implements Ad {
	private final String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Loads an ad; the listener set by the time the answer arrives hears it. */
	public void loadAd(AdRequest request) {
		// A listener must be set by the time this runs: with none, this throws
		// NullPointerException, unlike the SDK.
		new Handler(Looper.getMainLooper()).post(() -> adListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL));
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/** Shows the received ad; none is ever received, so nothing is shown. */
	public void show() {
	}
}

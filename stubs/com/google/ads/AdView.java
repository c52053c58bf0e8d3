/* Stand-in for the AdMob (v6) banner view. The ad network can't be reached here: a loaded request
 * answers "no ad" (ErrorCode.NO_FILL) through the listener, posted to the main looper as the network
 * answer would be, and the view stays empty. Test hook: setAdForTest(true) makes later requests answer
 * that an ad arrived instead. */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
	private final AdSize adSize;
	private final String adUnitId;
	private AdListener adListener;
	private static boolean adForTest;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/** Loads an ad; the listener set by the time the answer arrives hears it. */
	public void loadAd(AdRequest request) {
		final boolean arrives = adForTest;
		new Handler(Looper.getMainLooper()).post(() -> {
			// A listener must be set by the time this runs: with none, this throws
			// NullPointerException, while the SDK loads with no listener.
			if (arrives) adListener.onReceiveAd(this); else adListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		});
	}

	/** Test hook: whether later requests answer that an ad arrived (false, the default: "no ad"). */
	public static void setAdForTest(boolean arrives) {
		adForTest = arrives;
	}
}

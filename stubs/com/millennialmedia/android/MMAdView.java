/* Stand-in for the Millennial Media SDK's banner view. There is no ad server here: asking for an ad
 * leaves the view without one. */
package com.millennialmedia.android;

import android.content.Context;
import android.widget.FrameLayout;

public class MMAdView extends FrameLayout {

	public MMAdView(Context context) {
		super(context);
	}

	/** A left fling asks for the next ad (see MMAdViewGestureListener); none arrives, so the view shows nothing. */
	static void showNextAd(MMAdView view) {
		view.removeAllViews();
	}
}

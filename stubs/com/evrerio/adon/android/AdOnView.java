/* Stand-in for the AdOn SDK's banner view. There is no ad server here: a request answers "no ad"
 * through the listener (on the main thread, after the call returns, as a network answer would),
 * and the view stays empty. Test hook: setAdForTest(true) makes later requests answer that an ad
 * arrived in the view instead. */
package com.evrerio.adon.android;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evrerio.adon.android.utils.ServerUrls;

public class AdOnView extends FrameLayout {

	private AdListener listener;
	private static boolean adForTest;

	/** A banner of width x height pixels. */
	public AdOnView(Context context, int width, int height) {
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(width, height));
	}

	public final void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Requests an ad for the licence key from the region's servers; none arrives. */
	public final void loadAd(String licenseKey, Region region, boolean refresh) {
		ServerUrls.setRegion(region);
		final boolean arrives = adForTest;
		AdOnLifecycle.handler.postAtTime(new Runnable() {
			@Override
			public void run() {
				if (listener != null && arrives)
					listener.onReceivedAd(AdOnView.this);
				else if (listener != null)
					listener.onFailedToReceiveAd();
			}
		}, getContext(), SystemClock.uptimeMillis());
	}

	/** Test hook: whether later requests answer that an ad arrived (false, the default: "no ad"). */
	public static void setAdForTest(boolean arrives) {
		adForTest = arrives;
	}
}

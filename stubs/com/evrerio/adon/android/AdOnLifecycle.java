/* Stand-in for the AdOn SDK's per-activity housekeeping: the answers the ad views of an activity are
 * still to deliver are dropped when that activity goes away. */
package com.evrerio.adon.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class AdOnLifecycle {

	/** Delivers the ad views' answers on the main thread, tagged with the view's activity. */
	static final Handler handler = new Handler(Looper.getMainLooper());

	/** The activity is finishing: its views' pending answers are dropped. */
	public static void onDestroy(Activity activity) {
		handler.removeCallbacksAndMessages(activity);
	}
}

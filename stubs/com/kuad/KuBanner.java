/* Stand-in for the KuAd SDK's banner view. There is no ad server here: a request always answers
 * "no ad" through the listener, and the view stays empty. */
package com.kuad;

import android.content.Context;
import android.widget.FrameLayout;

import com.kuad.net.NetworkUtils;

public class KuBanner extends FrameLayout {

	private KuADListener listener;
	private String apid;
	private boolean autoRefresh = true;

	public KuBanner(Context context) {
		super(context);
	}

	public final void setAutoRefresh(boolean autoRefresh) {
		this.autoRefresh = autoRefresh;
	}

	/** The publisher's ad placement id sent with the request. */
	public final void setAPID(String apid) {
		this.apid = apid;
	}

	public final void setkuADListener(KuADListener listener) {
		this.listener = listener;
	}

	/** Requests a banner for the placement; none arrives, so the listener hears the failure. */
	public final void requestAd() {
		if (listener == null)
			return;
		if (NetworkUtils.isNetworkAvailable(getContext())) {
			listener.onFailedReceiveAd("no ad for " + apid);
		} else {
			listener.onFailedReceiveAd("no internet");
		}
	}
}

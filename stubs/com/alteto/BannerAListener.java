/* Stand-in for the Hodo ad SDK's listener of the first rotating banner: a closed banner hides the
 * ad view, a failed one is reported to the view's listener. */
package com.alteto;

import com.alteto.listener.AdListener;

class BannerAListener implements AdListener {

	final HodoADView view;

	BannerAListener(HodoADView view) {
		this.view = view;
	}

	@Override
	public final void onAdClosed() {
		view.hideBanner();
	}

	@Override
	public final void onAdError(String message) {
		view.notifyError(message);
	}
}

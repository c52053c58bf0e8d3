/* Stand-in for the Hodo ad SDK's banner set-up: on the view's init message (an ad is there to show)
 * it makes the two rotating banners, loads both and shows the first. */
package com.alteto;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

final class AdRefreshHandler extends Handler {

	final HodoADView view;

	AdRefreshHandler(HodoADView view) {
		super(Looper.getMainLooper());
		this.view = view;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == view.initMessage && view.firstShow) {
			HodoADView.createBanners(view);
			String query = view.adLoader.buildQuery();
			view.bannerA.setPostData(query);
			view.bannerB.setPostData(query);
			view.bannerA.requestBanner();
			view.bannerB.requestBanner();
			view.bannerA.setVisibility(View.VISIBLE);
			HodoADView.markFirstBannerShown(view, 1);
			HodoADView.clearFirstShow(view, false);
			view.notifyLoaded();
		}
	}
}

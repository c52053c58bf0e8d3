/*
 * Runs on the thread that created the MmcView and turns the fetched channel list into banner views
 * inside it.
 */
package com.velviria;

import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

final class MmcViewHandler extends Handler {

	final MmcView view;

	MmcViewHandler(MmcView view) {
		this.view = view;
	}

	public final void handleMessage(Message message) {
		DisplayMetrics dm = view.context.getResources().getDisplayMetrics();
		int width = (int)(320*dm.density);
		int height = (int)(48*dm.density);
		
		switch (message.what) {
		case MmcView.MSG_LOAD_CHANNELS:
			// Each channel gets a ChannlView sized 320 by 48 dp, starts loading its bannerUrl and
			// is appended after any default view.
			for (int i = 0; i < view.channels.size(); i++) {				
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
				lp.gravity = android.view.Gravity.CENTER;
				ChannlView channelView = new ChannlView(view.context);
				channelView.loadUrl(view.channels.elementAt(i).bannerUrl);
				// Adds one not-loaded flag per view, which keeps channelLoaded aligned with child
				// positions for LandingPageTimer.
				view.channelLoaded.add(false);
				
				view.addView(channelView, lp);
			}
			break;
		default:
		}
	}
}

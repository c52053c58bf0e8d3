/*
 * Applies show and hide requests to a ChannlView. Because it is a Handler, the visibility changes
 * run on the thread whose looper it was created with.
 */
package com.velviria;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ChannlViewHandler extends Handler {

	final ChannlView channelView;

	ChannlViewHandler(ChannlView channelView) {
		this.channelView = channelView;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		case ChannlView.MSG_SHOW:
			channelView.setVisibility(View.VISIBLE);
			break;
		case ChannlView.MSG_HIDE:
			channelView.setVisibility(View.GONE);
			break;
		default:
		}
		super.handleMessage(message);
	}
}

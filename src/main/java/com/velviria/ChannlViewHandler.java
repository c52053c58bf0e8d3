package com.velviria;

import android.os.Handler;
import android.os.Message;

final class ChannlViewHandler extends Handler {

	final ChannlView channelView;

	ChannlViewHandler(ChannlView channelview) {
		channelView = channelview;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		case 9527: // show
			channelView.setVisibility(0);
			break;
		case 9528: // hide
			channelView.setVisibility(8);
			break;
		default:
		}
		super.handleMessage(message);
	}
}

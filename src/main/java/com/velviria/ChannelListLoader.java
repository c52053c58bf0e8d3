/*
 * Fetches the channel list off the UI thread and hands it to MmcView through its handler.
 */
package com.velviria;

import android.os.Message;

final class ChannelListLoader extends Thread {

	final MmcView view;

	ChannelListLoader(MmcView view) {
		this.view = view;
	}

	public final void run() {
		ChannelListFetcher fetcher = new ChannelListFetcher(
				"http://channels.example/mmc/send.php");
		view.channels = fetcher.getChannels();

		// A failed fetch sends no message, so no channel views are added.
		if (view.channels != null) {
			Message message = new Message();
			message.what = MmcView.MSG_LOAD_CHANNELS;
			view.handler.sendMessage(message);
		}
	}
}

/*
 * Waits for a channel's showSeconds, then opens that channel's landing page through a SHOW_KUAD
 * command, unless the channel has been flagged as loaded in the meantime.
 */
package com.velviria;

final class LandingPageTimer extends Thread {
	
	final MmcView view;
	private final String landingUrl;
	private final int index;
	private final int delaySeconds;

	LandingPageTimer(MmcView view, int index , int delaySeconds, String landingUrl) {
		this.view = view;
		this.index = index;
		this.delaySeconds = delaySeconds;
		this.landingUrl = landingUrl;
	}

	public final void run() {
		try {
			// index is the displayed child number; child 0 is the default view, so channel flags
			// start at index 1.
			view.channelLoaded.setElementAt(false, index - 1);
			sleep(delaySeconds * 1000);
			
			if (!view.channelLoaded.elementAt(index - 1)) {
				view.commandHandler.runCommand("cmd://|SHOW_KUAD|" + landingUrl);
			}
		} catch (Exception e) {
		}
	}
}

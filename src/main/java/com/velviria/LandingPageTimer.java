package com.velviria;

import com.kuad.GlobalState;

final class LandingPageTimer extends Thread {
	
	final MmcView view;
	private final String landingUrl;
	private final int index;
	private final int delaySeconds;

	LandingPageTimer(MmcView v, int index , int delaySeconds, String landingUrl) {
		view = v;
		this.index = index;
		this.delaySeconds = delaySeconds;
		this.landingUrl = landingUrl;
	}

	public final void run() {
		try {
			view.channelLoaded.setElementAt(false, index - 1);
			sleep(delaySeconds * 1000);
			
			if (view.channelLoaded.elementAt(index - 1) == false) {
				view.commandHandler.runCommand("cmd://|SHOW_KUAD|" + landingUrl);
			}
		} catch (Exception e) {
            @SuppressWarnings("unused")
			String s = (new StringBuilder()).append("showLandingPage e=").append(e).toString();
			@SuppressWarnings("unused")
			boolean debugLog = GlobalState.debugLog;
		}
	}
}

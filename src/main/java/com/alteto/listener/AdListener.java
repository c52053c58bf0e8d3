/*
 * Callbacks an ad view uses to report that it was closed or that it failed, with a message.
 */
package com.alteto.listener;

public interface AdListener {
	/**
	 * Callback for advertising view close event.
	 */
	public void onAdClosed();

	/**
	 * Callback for advertising view error.
	 * @param message error message
	 */
	public void onAdError(String message);

}

/*
 * Stand-in for the Facebook Android SDK 3.x FacebookRequestError: why a Request failed.
 */
package com.facebook;

public final class FacebookRequestError {

	/**
	 * Only the message is kept here, while the SDK's error also carries the error code, type and
	 * category.
	 */
	private final String errorMessage;

	FacebookRequestError(final String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}
}

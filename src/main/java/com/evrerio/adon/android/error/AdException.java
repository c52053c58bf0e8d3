/*
 * Checked exception whose message is exactly the string passed to its constructor.
 */
package com.evrerio.adon.android.error;

public final class AdException extends Exception {

	private final String message;

	public AdException(String message) {
		this.message = message;
	}

	@Override
	public final String getMessage() {
		return message;
	}

}

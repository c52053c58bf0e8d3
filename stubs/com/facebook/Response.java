/*
 * Stand-in for the Facebook Android SDK 3.x Response: the answer to a Request; only its error is
 * used (null on success).
 */
package com.facebook;

public class Response {

	/**
	 * Only the error is kept here, while the SDK's Response also carries the graph object and the
	 * connection.
	 */
	private final FacebookRequestError error;

	Response(final FacebookRequestError error) {
		this.error = error;
	}

	public final FacebookRequestError getError() {
		return this.error;
	}
}

/*
 * Stand-in for the Facebook Android SDK 3.x SessionState: the states a Session passes through.
 * CREATED is the state of a session that never signed in.
 */
package com.facebook;

public enum SessionState {

	/**
	 * The SDK's CREATED_TOKEN_LOADED and OPENING states are not here.
	 */
	CREATED, OPENED, OPENED_TOKEN_UPDATED, CLOSED_LOGIN_FAILED, CLOSED

}

/*
 * Stand-in for the Facebook Android SDK 3.x Session. Sign-in cannot be had here: the active session
 * starts CREATED (not signed in) and is opened only by a test's own call to openForTest. Permission
 * requests are recorded and granted only when a test asked for it. Nothing is sent anywhere. State
 * changes reach the registered StatusCallbacks at once, on the calling thread.
 */
package com.facebook;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Session {

	private static Session activeSession = new Session();

	private static boolean grantOnRequest = false;

	private static List<String> requestedPermissions = null;

	private SessionState state = SessionState.CREATED;

	private final List<String> permissions = new ArrayList<String>();

	private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static class NewPermissionsRequest {
		final List<String> permissions;

		public NewPermissionsRequest(final Activity activity, final List<String> permissions) {
			this.permissions = permissions;
		}
	}

	/**
	 * Never null: the process has one active session, CREATED until a test opens it.
	 */
	public static Session getActiveSession() {
		// In the SDK this can be null when no session was set, so callers there check for it.
		return activeSession;
	}

	public final boolean isOpened() {
		return (this.state == SessionState.OPENED) || (this.state == SessionState.OPENED_TOKEN_UPDATED);
	}

	public final boolean isClosed() {
		return (this.state == SessionState.CLOSED) || (this.state == SessionState.CLOSED_LOGIN_FAILED);
	}

	public final List<String> getPermissions() {
		return Collections.unmodifiableList(this.permissions);
	}

	/**
	 * No permission dialog can be shown here. The request is recorded; it is granted (the
	 * permissions are added and the callbacks get OPENED_TOKEN_UPDATED) only on an open session and
	 * only after setGrantOnRequestForTest(true). Otherwise nothing happens.
	 */
	public final void requestNewPublishPermissions(final NewPermissionsRequest request) {
		requestedPermissions = request.permissions;
		// On a session that is not open, the SDK throws UnsupportedOperationException; here the
		// request is only recorded.
		if (grantOnRequest && isOpened()) {
			this.permissions.addAll(request.permissions);
			setState(SessionState.OPENED_TOKEN_UPDATED, null);
		}
	}

	/**
	 * As in the SDK: an open session ends CLOSED and loses its permissions; a session that never
	 * opened ends CLOSED_LOGIN_FAILED (the sign-in attempt is aborted); a closed one stays as it is.
	 */
	public final void close() {
		if (isOpened()) {
			this.permissions.clear();
			setState(SessionState.CLOSED, null);
		} else if (this.state == SessionState.CREATED) {
			setState(SessionState.CLOSED_LOGIN_FAILED, new Exception("Log in attempt aborted."));
		}
	}

	final SessionState getState() {
		return this.state;
	}

	final void addCallback(final StatusCallback callback) {
		this.callbacks.add(callback);
	}

	final void removeCallback(final StatusCallback callback) {
		this.callbacks.remove(callback);
	}

	private void setState(final SessionState newState, final Exception exception) {
		this.state = newState;
		// A callback may remove itself (or a caller's onPause may run) while the list is walked.
		for (final StatusCallback callback : new ArrayList<StatusCallback>(this.callbacks)) {
			callback.call(this, newState, exception);
		}
	}

	/**
	 * Test hook, never called by the app: signs the active session in with the given permissions
	 * (state OPENED, told to the registered callbacks).
	 */
	public static void openForTest(final List<String> permissions) {
		activeSession.permissions.clear();
		activeSession.permissions.addAll(permissions);
		activeSession.setState(SessionState.OPENED, null);
	}

	/**
	 * Test hook, never called by the app: whether requestNewPublishPermissions grants what it asks.
	 */
	public static void setGrantOnRequestForTest(final boolean grant) {
		grantOnRequest = grant;
	}

	/**
	 * Test hook, never called by the app: the permissions of the last requestNewPublishPermissions
	 * call, or null if none was made since the last reset.
	 */
	public static List<String> requestedPermissionsForTest() {
		return requestedPermissions;
	}

	/**
	 * Test hook, never called by the app: a fresh CREATED active session with no callbacks, no
	 * grant, no recorded request and no upload result set on Request.
	 */
	public static void resetForTest() {
		activeSession = new Session();
		grantOnRequest = false;
		requestedPermissions = null;
		Request.clearUploadResultForTest();
	}
}

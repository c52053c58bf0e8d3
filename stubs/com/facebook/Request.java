/*
 * Stand-in for the Facebook Android SDK 3.x Request (Graph API photo upload). There is no network:
 * nothing is sent. executeAsync answers later on the main thread through the Callback: an error when
 * the session is not open; otherwise the result a test set with setUploadResultForTest, or an error
 * saying nothing could be sent. lastUploadParametersForTest tells a test what the last upload carried.
 */
package com.facebook;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Request {

	private static boolean uploadResultSet = false;

	private static String uploadError = null;

	private static Bundle lastUploadParameters = null;

	private final Session session;

	private Bundle parameters;

	private final Callback callback;

	public interface Callback {
		void onCompleted(Response response);
	}

	private Request(final Session session, final Bundle parameters, final Callback callback) {
		this.session = session;
		this.parameters = parameters;
		this.callback = callback;
	}

	/**
	 * The bitmap travels as the "picture" parameter, as in the SDK.
	 */
	public static Request newUploadPhotoRequest(final Session session, final Bitmap image, final Callback callback) {
		final Bundle parameters = new Bundle();
		parameters.putParcelable("picture", image);
		return new Request(session, parameters, callback);
	}

	public final Bundle getParameters() {
		return this.parameters;
	}

	public final void setParameters(final Bundle parameters) {
		this.parameters = parameters;
	}

	/**
	 * The answer is decided now and posted to the main looper, so the caller returns first.
	 */
	public final void executeAsync() {
		// Nothing is returned here, while the SDK's executeAsync returns the RequestAsyncTask that
		// runs the request.
		lastUploadParameters = this.parameters;
		final FacebookRequestError error;
		if (!this.session.isOpened()) {
			error = new FacebookRequestError("Session provided to a Request in un-opened state.");
		} else if (uploadResultSet) {
			error = (uploadError == null) ? null : new FacebookRequestError(uploadError);
		} else {
			error = new FacebookRequestError("No connection to Facebook: nothing was sent.");
		}
		new Handler(Looper.getMainLooper()).post(new Completion(this.callback, new Response(error)));
	}

	/**
	 * Test hook, never called by the app: the result of uploads on an open session; null means
	 * success, any other text is the error message.
	 */
	public static void setUploadResultForTest(final String errorMessage) {
		uploadResultSet = true;
		uploadError = errorMessage;
	}

	/**
	 * Test hook, never called by the app: uploads on an open session fail again with "nothing was
	 * sent", and no upload is remembered. Session.resetForTest calls it too.
	 */
	public static void clearUploadResultForTest() {
		uploadResultSet = false;
		uploadError = null;
		lastUploadParameters = null;
	}

	/**
	 * Test hook, never called by the app: the parameters ("picture", "name", ...) of the last request
	 * executed, or null if none was since the last clear.
	 */
	public static Bundle lastUploadParametersForTest() {
		return lastUploadParameters;
	}

	private static final class Completion implements Runnable {
		private final Callback callback;

		private final Response response;

		Completion(final Callback callback, final Response response) {
			this.callback = callback;
			this.response = response;
		}

		@Override
		public void run() {
			this.callback.onCompleted(this.response);
		}
	}
}

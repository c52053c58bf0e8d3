/*
 * Handles the result of the asynchronous upload started by ShareToFacebookActivity.postPhoto,
 * closing the screen on success.
 */
package com.drameto.activity;

import android.widget.Toast;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;

final class PhotoUploadCallback implements Request.Callback {
	final ShareToFacebookActivity activity;

	PhotoUploadCallback(final ShareToFacebookActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCompleted(final Response response) {
		// The user may have left while the request ran, and then the views are not touched.
		if (this.activity.isFinishing()) {
			return;
		}

		this.activity.setProgressBarIndeterminateVisibility(false);
		final FacebookRequestError error = response.getError();
		if (error != null) {

			final String errorText = "發生錯誤\n\n" + error.getErrorMessage();
			Toast.makeText(this.activity.activity, errorText, Toast.LENGTH_LONG).show();
			// postPhoto disabled these three controls before uploading; enabling them again lets
			// the user retry.
			this.activity.messageField.setEnabled(true);
			this.activity.shareButton.setEnabled(true);
			this.activity.loginButton.setEnabled(true);
		} else {
			Toast.makeText(this.activity.activity, "分享到您的 Facebook 成功!!", Toast.LENGTH_LONG).show();
			this.activity.finish();
		}
	}
}

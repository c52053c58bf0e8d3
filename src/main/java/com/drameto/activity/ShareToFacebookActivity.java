/*
 * Lets the user post a screenshot (FILENAME extra) to Facebook with an optional caption (MESSAGE
 * extra). onCreate checks the extras and the image, then leaves the caption and share controls
 * disabled until FacebookSessionCallback or UserInfoListener sees an open session. Lifecycle
 * events are passed on to UiLifecycleHelper, which drives those session callbacks. postPhoto first
 * obtains publish permission, and the session callback re-enters it; PhotoUploadCallback then
 * finishes or unlocks the screen.
 */
package com.drameto.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;
import com.drameto.resources.LayoutIds;
import com.drameto.resources.ViewIds;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("deprecation")
public class ShareToFacebookActivity extends SherlockActivity {

	/**
	 * Same object as this; the helper classes use it as the Context for their toasts.
	 */
	Activity activity = null;

	private UiLifecycleHelper uiHelper;

	private String filePath = null;

	private String appId = null;

	/**
	 * Set by postPhoto so that FacebookSessionCallback can resume the upload once a permission
	 * grant updates the token.
	 */
	ShareStep shareStep = ShareStep.NONE;

	/**
	 * Created by the field initializer, so it exists before onCreate hands it to
	 * UiLifecycleHelper.
	 */
	private Session.StatusCallback sessionCallback = new FacebookSessionCallback(this);

	private static final List<String> permissions = Arrays.asList("publish_actions");

	/**
	 * These three views are shared with the callback classes, which enable or disable them; they
	 * stay null if onCreate finished early.
	 */
	EditText messageField;

	LoginButton loginButton;

	Button shareButton;

	/**
	 * Set by UserInfoListener; when it is non-null, FacebookSessionCallback greets the user by
	 * name.
	 */
	GraphUser user;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this comes first; it
		// provides the title-bar spinner shown during uploads.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.share_to_facebook);

		// 設定Facebook SSO Callback
		uiHelper = new UiLifecycleHelper(this, this.sessionCallback);
		// Saved session state is restored only when the activity is recreated.
		if (savedInstanceState != null) {
			uiHelper.onCreate(savedInstanceState);
		}

		setTitle("分享到Facebook");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setProgressBarIndeterminateVisibility(false);

		this.activity = this;

		// 接收Intent
		final Bundle extras = getIntent().getExtras();

		if (extras == null) {
			finish();
		} else {
			this.filePath = extras.getString("FILENAME");
			if (this.filePath == null) {
				finish();
			} else {
				final String message = extras.getString("MESSAGE");
				if (message != null) {
					final EditText messageEdit = (EditText) this.activity.findViewById(ViewIds.edittext1);
					messageEdit.setText(message);
				}
				this.appId = extras.getString("FACEBOOK_APPID");
				if (this.appId == null) {
					finish();
				} else {
					final ImageView imageView = (ImageView) findViewById(ViewIds.imageview1);
					final Bitmap bitmap = BitmapFactory.decodeFile(this.filePath);
					if (bitmap == null) {
						finish();
					} else {
						imageView.setImageBitmap(bitmap);
						this.messageField = (EditText) this.activity.findViewById(ViewIds.edittext1);
						this.messageField.setEnabled(false);
						// Share Button
						this.shareButton = (Button) findViewById(ViewIds.button_share);
						// Sharing stays off until a session or user-info callback finds an open
						// session.
						this.shareButton.setEnabled(false);
						this.shareButton.setOnClickListener(new PostPhotoListener(this));

						// Exit Button
						final Button buttonExit = (Button) findViewById(ViewIds.button_exit);
						buttonExit.setOnClickListener(new ShareExitListener(this));

						// Login Button
						this.loginButton = (LoginButton) findViewById(ViewIds.login_button);
						this.loginButton.setUserInfoChangedCallback(new UserInfoListener(this));
					}
				}
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		uiHelper.onResume();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		uiHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause() {
		super.onPause();
		uiHelper.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		uiHelper.onDestroy();
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		uiHelper.onSaveInstanceState(outState);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * True only when an active session exists and already holds publish_actions.
	 */
	private static boolean hasPublishPermission() {
		final Session session = Session.getActiveSession();
		return session != null && session.getPermissions().contains("publish_actions");
	}

	final void postPhoto() {
		this.shareStep = ShareStep.POST_PHOTO;
		final Session session = Session.getActiveSession();
		// If the session lacks permission, the method requests it and returns, and the session
		// callback calls it again after the token updates. With no session at all it returns
		// without feedback.
		if ((session != null) && (!hasPublishPermission())) {
			final Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(this, permissions);
			session.requestNewPublishPermissions(newPermissionsRequest);
			return;
		} else if (!hasPublishPermission()) {
			return;
		}

		// Get Image
		FileInputStream fis = null;
		// A file that cannot be opened leaves fis null and produces the same generic error toast
		// as a decode or compress failure.
		try {
			fis = new FileInputStream(this.filePath);
		} catch (final FileNotFoundException e) {
		}
		if (fis == null) {
			Toast.makeText(this.activity, "錯誤!", Toast.LENGTH_SHORT).show();
			return;
		}
		// The image is decoded again from the file. The PNG bytes written to baos are only
		// checked; the upload below takes the Bitmap itself.
		final Bitmap bitmap = BitmapFactory.decodeStream(fis);
		try {
			fis.close();
		} catch (final IOException e) {
		}
		if (bitmap == null) {
			Toast.makeText(this.activity, "錯誤!", Toast.LENGTH_SHORT).show();
			return;
		}
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		if (baos.toByteArray() == null) {
			Toast.makeText(this.activity, "錯誤!", Toast.LENGTH_SHORT).show();
			return;
		}

		// A missing caption is sent as an empty name.
		String message = "";
		if ((this.messageField != null) && (this.messageField.getText() != null)) {
			message = this.messageField.getText().toString();
		}

		// The controls stay locked while the request runs; PhotoUploadCallback enables them again
		// on error or finishes the activity on success.
		this.messageField.setEnabled(false);
		this.shareButton.setEnabled(false);
		this.loginButton.setEnabled(false);
		this.setProgressBarIndeterminateVisibility(true);
		final Request request = Request.newUploadPhotoRequest(Session.getActiveSession(), bitmap, new PhotoUploadCallback(this));
		// The caption is added as the request's name parameter before the request is sent
		// asynchronously.
		final Bundle parameters = request.getParameters();
		parameters.putString("name", message);
		request.setParameters(parameters);
		request.executeAsync();
	}
}

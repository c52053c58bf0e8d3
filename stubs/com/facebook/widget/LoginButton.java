/*
 * Stand-in for the Facebook Android SDK 3.x LoginButton: a plain Button for layouts. No login screen
 * can be had here, so a click never signs in: it closes the active session (a session that never
 * opened ends CLOSED_LOGIN_FAILED, an open one is logged out to CLOSED) and answers the
 * UserInfoChangedCallback with a null user. It shows the text the layout gives it.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.Session;
import com.facebook.model.GraphUser;

public class LoginButton extends Button {

	private UserInfoChangedCallback userInfoChangedCallback = null;

	public interface UserInfoChangedCallback {
		void onUserInfoFetched(GraphUser user);
	}

	public LoginButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUserInfoChangedCallback(final UserInfoChangedCallback userInfoChangedCallback) {
		this.userInfoChangedCallback = userInfoChangedCallback;
	}

	@Override
	public boolean performClick() {
		Session.getActiveSession().close();
		if (this.userInfoChangedCallback != null) {
			this.userInfoChangedCallback.onUserInfoFetched(null);
		}
		return super.performClick();
	}
}

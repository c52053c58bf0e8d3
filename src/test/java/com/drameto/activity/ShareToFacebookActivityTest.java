/*
 * Checks the Facebook share screen opened with FILENAME, FACEBOOK_APPID and MESSAGE extras. Signed
 * out, it shows the image and caption but keeps the caption and share button disabled. Signed in,
 * a share first asks for publish_actions, then uploads the photo with the edited caption as its
 * name, toasts success and closes. An upload error shows its message and enables the controls
 * again. The Session and Request test hooks are static, so the After hook resets the session after
 * each test.
 */
package com.drameto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.drameto.TaiwanZipCode.AppDriver;
import com.drameto.TaiwanZipCode.ViewIds;
import com.facebook.Request;
import com.facebook.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/** The share-to-Facebook screen another part of the phone opens with "FILENAME", "FACEBOOK_APPID" and "MESSAGE". */
@RunWith(RobolectricTestRunner.class)
public class ShareToFacebookActivityTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private File image;

	@Before
	public void makeImage() throws Exception {
		image = AppDriver.pngFile(temp.newFile("shot.png"));
	}

	@After
	public void signOut() {
		// Without this reset, a session opened in one test would make the next test start signed
		// in.
		Session.resetForTest();
	}

	@Test
	public void notSignedInShowsImageAndCaptionButAsksToSignInFirst() {
		ShareToFacebookActivity activity = open(intent(image.getPath(), "1234", "看這裡"));
		assertEquals("看這裡", caption(activity).getText().toString());
		assertEquals(4, ((BitmapDrawable) ((ImageView) activity.findViewById(ViewIds.imageview1)).getDrawable()).getBitmap().getWidth());
		assertFalse(caption(activity).isEnabled());
		assertFalse(activity.findViewById(ViewIds.button_share).isEnabled());

		// Tapping sign-in while signed out only toasts; the share button stays disabled.
		activity.findViewById(ViewIds.login_button).performClick();
		assertEquals("您必須先登入FB，才能分享", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.findViewById(ViewIds.button_share).isEnabled());
	}

	@Test
	public void signedInShareAsksForPublishPermissionThenPostsThePhotoWithItsCaption() {
		Session.openForTest(Collections.singletonList("public_profile"));
		// The session holds only public_profile, so the share tap must ask for publish_actions,
		// and this hook grants the request at once.
		Session.setGrantOnRequestForTest(true);
		// A null upload result lets the upload succeed, which leads to the success toast below.
		Request.setUploadResultForTest(null);
		ShareToFacebookActivity activity = open(intent(image.getPath(), "1234", "看這裡"));
		assertTrue(caption(activity).isEnabled());
		caption(activity).setText("我的截圖");

		activity.findViewById(ViewIds.button_share).performClick();
		assertEquals(Arrays.asList("publish_actions"), Session.requestedPermissionsForTest());
		// The caption typed after opening, not the MESSAGE extra, is sent as the name parameter.
		assertEquals("我的截圖", Request.lastUploadParametersForTest().getString("name"));
		assertNotNull(Request.lastUploadParametersForTest().getParcelable("picture"));
		// The success toast and finish appear only after settling, so the upload's answer arrives
		// after the click returns.
		AppDriver.settle(0);
		assertEquals("分享到您的 Facebook 成功!!", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void uploadErrorShowsItsMessageAndEnablesTheControlsAgain() {
		Session.openForTest(Collections.singletonList("publish_actions"));
		// The session already holds publish_actions, so the upload runs without a permission
		// request and answers with this error.
		Request.setUploadResultForTest("(#200) Permissions error");
		ShareToFacebookActivity activity = open(intent(image.getPath(), "1234", null));
		activity.findViewById(ViewIds.button_share).performClick();
		// The controls stay disabled while the upload is pending, until settle delivers its
		// result.
		assertFalse(activity.findViewById(ViewIds.button_share).isEnabled());

		AppDriver.settle(0);
		// The toast puts the upload's error message after a header line and a blank line.
		assertEquals("發生錯誤\n\n(#200) Permissions error", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.findViewById(ViewIds.button_share).isEnabled());
		assertTrue(caption(activity).isEnabled());
		assertTrue(activity.findViewById(ViewIds.login_button).isEnabled());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void missingExtrasOrAnUnreadableImageCloseAtOnce() throws Exception {
		// A missing intent payload, file name or app id, or an empty file, each closes the screen;
		// only a null MESSAGE is accepted.
		assertTrue(open(new Intent(RuntimeEnvironment.getApplication(), ShareToFacebookActivity.class)).isFinishing());
		assertTrue(open(intent(null, "1234", "看這裡")).isFinishing());
		assertTrue(open(intent(image.getPath(), null, "看這裡")).isFinishing());
		assertTrue(open(intent(temp.newFile("text.png").getPath(), "1234", "看這裡")).isFinishing());
		assertFalse(open(intent(image.getPath(), "1234", null)).isFinishing());
	}

	private static Intent intent(String fileName, String appId, String message) {
		return new Intent(RuntimeEnvironment.getApplication(), ShareToFacebookActivity.class)
				.putExtra("FILENAME", fileName).putExtra("FACEBOOK_APPID", appId).putExtra("MESSAGE", message);
	}

	private static ShareToFacebookActivity open(Intent intent) {
		return Robolectric.buildActivity(ShareToFacebookActivity.class, intent).setup().get();
	}

	private static EditText caption(ShareToFacebookActivity activity) {
		return (EditText) activity.findViewById(ViewIds.edittext1);
	}
}

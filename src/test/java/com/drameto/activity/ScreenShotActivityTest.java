/*
 * Checks the screenshot viewer opened with a FILENAME extra. It shows the image and its path,
 * shares the image through a chooser, deletes it with a toast, and closes on exit or up. It
 * finishes at once when extras are missing or the file is not a readable image. Each test gets a
 * fresh PNG written by AppDriver.pngFile into a JUnit TemporaryFolder, so deleting it affects no
 * other test.
 */
package com.drameto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.drameto.TaiwanZipCode.AppDriver;
import com.drameto.TaiwanZipCode.ViewIds;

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

/** The screenshot screen another part of the phone opens with a "FILENAME". */
@RunWith(RobolectricTestRunner.class)
public class ScreenShotActivityTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private File image;

	@Before
	public void makeImage() throws Exception {
		image = AppDriver.pngFile(temp.newFile("shot.png"));
	}

	@Test
	public void showsTheImageAndItsPath() {
		ScreenShotActivity activity = open(image.getPath());
		assertEquals(image.getPath(), ((TextView) activity.findViewById(ViewIds.textview1)).getText().toString());
		Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(ViewIds.imageview1)).getDrawable()).getBitmap();
		// The decoded bitmap's width of 4 must match the image AppDriver.pngFile wrote.
		assertEquals(4, shown.getWidth());
		// A readable image keeps the screen open, unlike the cases in
		// missingExtrasOrAnUnreadableImageCloseAtOnce.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void shareOpensAChooserWithTheImage() {
		ScreenShotActivity activity = open(image.getPath());
		activity.findViewById(ViewIds.button_share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The actual send intent travels inside the chooser's EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.parse("file://" + image.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("台灣郵遞區號的螢幕截圖", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the ending of the share text is fixed: the app's store page address.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("https://play.google.com/store/apps/details?id=com.drameto.TaiwanZipCode"));
	}

	@Test
	public void deleteRemovesTheFileSaysSoAndCloses() {
		ScreenShotActivity activity = open(image.getPath());
		activity.findViewById(ViewIds.button_delete).performClick();
		assertFalse(image.exists());
		assertEquals("已經刪除螢幕截圖 : " + image.getPath(), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void deleteOfAFileAlreadyGoneDoesNothing() {
		ScreenShotActivity activity = open(image.getPath());
		// The file is removed behind the screen's back, and the delete button must then neither
		// toast nor close.
		assertTrue(image.delete());
		activity.findViewById(ViewIds.button_delete).performClick();
		assertNull(ShadowToast.getLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void exitAndUpClose() {
		ScreenShotActivity exited = open(image.getPath());
		exited.findViewById(ViewIds.button_exit).performClick();
		assertTrue(exited.isFinishing());
		// Exit closes the screen without deleting the image.
		assertTrue(image.exists());

		ScreenShotActivity up = open(image.getPath());
		// android.R.id.home is the action bar's up item.
		shadowOf(up).clickMenuItem(android.R.id.home);
		assertTrue(up.isFinishing());
	}

	@Test
	public void missingExtrasOrAnUnreadableImageCloseAtOnce() throws Exception {
		Intent noExtras = new Intent(RuntimeEnvironment.getApplication(), ScreenShotActivity.class);
		assertTrue(Robolectric.buildActivity(ScreenShotActivity.class, noExtras).setup().get().isFinishing());
		Intent noFileName = new Intent(noExtras).putExtra("MESSAGE", "x");
		assertTrue(Robolectric.buildActivity(ScreenShotActivity.class, noFileName).setup().get().isFinishing());
		// A path with no file behind it must also close the screen.
		assertTrue(open(new File(temp.getRoot(), "none.png").getPath()).isFinishing());
		// newFile creates an empty file, so the .png name holds no image data to decode.
		assertTrue(open(temp.newFile("text.png").getPath()).isFinishing());
	}

	private static ScreenShotActivity open(String fileName) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenShotActivity.class).putExtra("FILENAME", fileName);
		return Robolectric.buildActivity(ScreenShotActivity.class, intent).setup().get();
	}
}

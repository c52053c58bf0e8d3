/*
 * Shows a saved screenshot, named by the FILENAME intent extra, together with its path. It wires
 * share, delete and exit buttons to listener classes that read this activity's public fields. If
 * the extras, the path or the decoded image is missing, the activity finishes before any button is
 * wired.
 */
package com.drameto.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.drameto.resources.LayoutIds;
import com.drameto.resources.ViewIds;

public class ScreenShotActivity extends SherlockActivity {

	/**
	 * Set to this in onCreate; the listeners use it as the Context for toasts, string lookups and
	 * starting the chooser.
	 */
	public Activity activity = null;

	/**
	 * Path of the screenshot, read by the delete and share listeners; it is set in onCreate before
	 * any button gets a listener.
	 */
	public String filePath = "";

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.screenshot);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setTitle("螢幕截圖");

		this.activity = this;

		// 接收Intent
		final Bundle extras = getIntent().getExtras();
		if (extras == null) {
			finish();
		} else {
			this.filePath = extras.getString("FILENAME");
			if (filePath == null) {
				finish();
			} else {
				final TextView pathView = (TextView) findViewById(ViewIds.textview1);
				pathView.setText(filePath);
				final ImageView imageView = (ImageView) findViewById(ViewIds.imageview1);
				final Bitmap bitmap = BitmapFactory.decodeFile(filePath);
				// decodeFile returns null for a missing or undecodable file; the screen then
				// closes instead of showing an empty image.
				if (bitmap == null) {
					finish();
				} else {
					imageView.setImageBitmap(bitmap);

					// Share Button
					final Button buttonShare = (Button) findViewById(ViewIds.button_share);
					buttonShare.setOnClickListener(new ShareScreenshotListener(this));

					// Delete Button
					final Button buttonDelete = (Button) findViewById(ViewIds.button_delete);
					buttonDelete.setOnClickListener(new DeleteScreenshotListener(this));

					// Exit Button
					final Button buttonExit = (Button) findViewById(ViewIds.button_exit);
					buttonExit.setOnClickListener(new ExitScreenshotListener(this));
				}

			}
		}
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

}

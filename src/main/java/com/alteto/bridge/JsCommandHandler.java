/*
 * Turns text commands sent from page JavaScript into Android actions or into replies to the page.
 * handleCommand splits the string on '|', picks a branch by the first field and reads the other
 * fields by position. Each reply is a javascript: URL loaded into the web view that calls a page
 * callback with the value in single quotes. The context, web view, activity and ad view must be
 * set through the constructor and setters before commands that use them arrive. Some branches also
 * write and persist the shared static state in AdSettings.
 */
package com.alteto.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.widget.Toast;

import com.alteto.ADActivity;
import com.alteto.BaseWebView;
import com.alteto.HodoADView;
import com.alteto.SplashaActivity;
import com.alteto.util.AdSettings;
import com.alteto.util.DeviceInfo;
import com.alteto.util.StringSplitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Vector;

public final class JsCommandHandler
{
	private Context context;
	private BaseWebView webView;
	private Activity activity;
	private HodoADView adView;

	public JsCommandHandler(Context context)
	{
		this.context = context;
	}

	public final void setWebView(BaseWebView webView)
	{
		this.webView = webView;
	}

	public final void setActivity(Activity activity)
	{
		this.activity = activity;
	}
	
	public final void setAdView(HodoADView adView)
	{
		this.adView = adView;	
	}

	// Commands arrive as '|'-separated fields; the first field names the command.
	public final boolean handleCommand(String command)
	{
		// Fields are trimmed, so 'alert| Hi | there' yields alert, Hi and there; a command with no
		// '|' yields one field.
		Vector<String> cmdVector = StringSplitter.split(command, "|");
		// The command must be non-null: a null makes split return an empty vector, and this read
		// is outside the try, so it throws to the caller.
		String cmd = cmdVector.elementAt(0);

		// One try wraps every branch, so a missing field, a non-numeric size or an unset webView
		// or adView ends the command silently.
		try
		{

			if (cmd.equals("setBannerSize"))
			{
				// For example, 'setBannerSize|320|50' sizes the web view to 320 by 50.
				int width = Integer.parseInt(cmdVector.elementAt(1));
				int height = Integer.parseInt(cmdVector.elementAt(2));

				webView.setSize(width, height);

			}
			else if (cmd.equals("getDeviceUDID"))
			{
			 	// The UDID goes back as the quoted argument of the page's callback.
			 	String url = "javascript:hodo.getDeviceUDIDCallBackHandler('" + DeviceInfo.getDeviceUdid(context) + "');";
			 	webView.loadUrl(url);
			 	
			} else if (cmd.equals("getDeviceSize")) {
				// Always answers with the fixed size 400,100, not the device's measurements.
				String execJS = "javascript:hodo.getDeviceSizeCallBackHandler('400,100');";
				webView.loadUrl(execJS);

			}
			else if (cmd.equals("getDeviceMacAddress"))
			{			
				String url = "javascript:hodo.getDeviceMacAddressCallBackHandler('" + DeviceInfo.getMacAddress(context) + "');";
				webView.loadUrl(url);

			}
			else if (cmd.equals("openURL"))
			{

				Uri uri = Uri.parse(cmdVector.elementAt(1));
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				context.startActivity(intent);

			}
			else if (cmd.equals("BannerChange"))
			{

				adView.changeBanner();

			}
			else if (cmd.equals("enable"))
			{
				if (webView != null)
				{
					webView.show();
				}

			}
			else if (cmd.equals("disable"))
			{
				if (webView != null)
				{
					webView.hide();
				}

				// This runs even when webView is null, so adView must be set.
				adView.loading = true;

			}
			else if (cmd.equals("openAdView"))
			{
				Intent intent = new Intent(context, ADActivity.class);
				intent.putExtra("path", cmdVector.elementAt(1));
				context.startActivity(intent);

				if (activity != null)
				{
					// Opening a full ad from the splash screen also closes the splash; any other
					// activity stays open.
					if (activity.getComponentName().getClassName().equals("com.alteto.SplashaActivity"))
					{
						activity.finish();
					}
				}

			}
			else if (cmd.equals("vibrate"))
			{
				Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(1000);

			}
			else if (cmd.equals("phone"))
			{

				Uri uri = Uri.parse("tel:" + cmdVector.elementAt(1));
				// ACTION_DIAL opens the dialer with the number filled in and does not place the
				// call.
				Intent intent = new Intent(Intent.ACTION_DIAL, uri);
				context.startActivity(intent);

			}
			else if (cmd.equals("sms"))
			{
				Uri uri = Uri.parse("smsto:" + cmdVector.elementAt(1));
				Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

				// The body is optional and URL-decoded, so 'sms|123|Hi%20there' fills in 'Hi
				// there'.
				if (cmdVector.size() > 2)
				{
					intent.putExtra("sms_body", URLDecoder.decode("" + cmdVector.elementAt(2)));
				}

				context.startActivity(intent);

			}
			else if (cmd.equals("alert"))
			{

				String title = cmdVector.elementAt(1);
				String message = cmdVector.elementAt(2);

				AlertDialog.Builder alert = new AlertDialog.Builder(context);
				alert.setTitle(title);
				alert.setMessage(message);

				DialogInterface.OnClickListener ok = new DialogDismissListener(this);

				alert.setPositiveButton("OK", ok);
				alert.show();

			}
			else if (cmd.equals("savePhoto"))
			{
				// Expects savePhoto|url|fileName; the download runs on the calling thread before
				// handleCommand returns.
				downloadPhoto(cmdVector.elementAt(1), cmdVector.elementAt(2));

			}
			else if (cmd.equals("email"))
			{

				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_EMAIL, new String[] { cmdVector.elementAt(1) });
				intent.setType("message/rfc822");

				// Subject and body are optional, positional and URL-decoded; a body can only be
				// given after a subject.
				if (cmdVector.size() > 2)
				{
					intent.putExtra(Intent.EXTRA_SUBJECT, "" + URLDecoder.decode("" + cmdVector.elementAt(2)));
				}

				if (cmdVector.size() > 3)
				{
					intent.putExtra(Intent.EXTRA_TEXT, "" + URLDecoder.decode("" + cmdVector.elementAt(3)));
				}

				context.startActivity(Intent.createChooser(intent, "選擇mail程式:"));

			}
			else if (cmd.equals("closeAdView"))
			{

				if (activity != null)
				{
					activity.finish();
				}

			}
			else if (cmd.equals("goForward"))
			{
				webView.goForward();

			}
			else if (cmd.equals("goBack"))
			{
				webView.goBack();

			}
			else if (cmd.equals("openSplashAdView"))
			{

				// Ignored while splashShowing is true; otherwise expects path, x, y, width, height
				// and a background flag, and only width and height are parsed as ints.
				if (!AdSettings.splashShowing)
				{

					String x = cmdVector.elementAt(2);
					String y = cmdVector.elementAt(3);
					int width = Integer.parseInt(cmdVector.elementAt(4));
					int height = Integer.parseInt(cmdVector.elementAt(5));
					String isBackgroundClear = cmdVector.elementAt(6);

					Intent intent = new Intent(context, SplashaActivity.class);
					intent.putExtra("path", cmdVector.elementAt(1));
					intent.putExtra("x", x);
					intent.putExtra("y", y);
					intent.putExtra("width", width);
					intent.putExtra("height", height);
					intent.putExtra("isBackgroundClear", isBackgroundClear);
					AdSettings.currentADView = this.adView;
					context.startActivity(intent);

					adView.hideBanner();

				}

			}
			else if (cmd.equals("closeSplashAdView"))
			{
				
				SplashaActivity.closeSplash();

			}
			else if (cmd.equals("playAudio"))
			{
				String audioUrl = cmdVector.elementAt(1);
				webView.playAudio(audioUrl);

			}
			else if (cmd.equals("pauseAudio"))
			{
				webView.pauseAudio();

			}
			else if (cmd.equals("resumeAudio"))
			{
				webView.resumeAudio();

			}
			else if (cmd.equals("setVid"))
			{

				String vid = cmdVector.elementAt(1);
				// saveSettings rewrites every persisted setting, not only vid, so the new value
				// survives a restart.
				AdSettings.vid = vid;
				AdSettings.saveSettings(context);

			}
			else if (cmd.equals("getVid"))
			{
			 	String url = "javascript:hodo.getVidCallBackHandler('" + AdSettings.vid + "');";
			 	webView.loadUrl(url);
			 	
			}
			else if (cmd.equals("isHasApp"))
			{

				// One Y or N per package argument, in order and comma-separated: 'isHasApp|a|b'
				// with only a installed answers 'Y,N'; with no arguments the answer is empty.
				String result = "";

				for (int i = 1; i < cmdVector.size(); i++)
				{

					if (DeviceInfo.hasApp(context, cmdVector.elementAt(i)))
					{
						result += "Y";
					}
					else
					{
						result += "N";
					}

					if (i != (cmdVector.size() - 1))
					{
						result += ",";
					}

				}

				String execJS = "javascript:hodo.isHasAppCallBackHandler('" + result + "');";
				webView.loadUrl(execJS);

			}
			else if (cmd.equals("changeUrl"))
			{

				// The new xmlUrl takes effect for this process and is stored for later launches.
				AdSettings.xmlUrl = cmdVector.elementAt(1);
				AdSettings.saveSettings(context);

			}
			else if (cmd.equals("setBannerType"))
			{

				// Both fields go to the web view, but only the first is kept in bannerType, which
				// saveSettings does not persist.
				this.webView.setAdInfo(cmdVector.elementAt(1), cmdVector.elementAt(2));

				AdSettings.bannerType = cmdVector.elementAt(1);

			}

		}
		catch (Exception e)
		{
			// malformed commands are ignored
		}

		// Returns true for every command, whether known, unknown or failed.
		return true;
	}

	/**
	 * Fetches photoUrl with a GET into a download folder under external storage and shows a toast
	 * when it starts, finishes or fails for any reason.
	 */
	private void downloadPhoto(String photoUrl, String fileName)
	{
		try
		{
			Toast.makeText(context, "下載中...", Toast.LENGTH_LONG).show();
			URL url = new URL(photoUrl);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();

			connection.setRequestMethod("GET");
			connection.setDoInput(true);
			connection.connect();

			File downloadDir = new File(Environment.getExternalStorageDirectory(), "download");
			File outFile = new File(downloadDir, fileName);

			// Canonical paths resolve '..', so a name such as '../x' falls outside the folder and
			// is rejected; the trailing separator also rejects an empty name, which would be the
			// folder itself.
			if (!outFile.getCanonicalPath().startsWith(downloadDir.getCanonicalPath() + File.separator))
			{
				throw new IOException("Invalid file name: " + fileName);
			}

			// FileOutputStream truncates an existing file; if the download folder is missing,
			// createNewFile throws and the failure toast is shown.
			if (!outFile.exists())
			{
				outFile.createNewFile();
			}

			FileOutputStream output = new FileOutputStream(outFile);
			try
			{
				InputStream input = connection.getInputStream();

				byte[] buffer = new byte[1024];
				int bufferLength = 0;

				// Copies in 1024-byte chunks until read reports the end of the stream.
				while ((bufferLength = input.read(buffer)) > 0)
				{
					output.write(buffer, 0, bufferLength);
				}
			}
			finally
			{
				// Closing in finally releases the file even when reading fails partway.
				output.close();
				// Closes the connection's input stream too.
				connection.disconnect();
			}

			Toast.makeText(context, "下載完成..\n路徑:/download/" + fileName, Toast.LENGTH_LONG).show();
		}
		catch (Exception e)
		{
			Toast.makeText(context, "下載失敗...", Toast.LENGTH_LONG).show();
		}
	}
}

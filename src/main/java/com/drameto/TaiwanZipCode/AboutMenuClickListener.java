/*
 * Handles taps in the sliding side menu, and each row position picks one action. Actions are an
 * about dialog, the store page, a feedback email, a share sheet, two web pages, the donate screen
 * and the ad-unlock screen. Every tap is first tracked as a page view named after that row's title
 * from the about_menu_title array. The owning TaiwanZipCode supplies the activity, the resources
 * and the helpers for starting activities.
 */
package com.drameto.TaiwanZipCode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.drameto.TaiwanZipCode.activity.AdUnlockActivity;
import com.drameto.TaiwanZipCode.activity.DonateActivity;
import com.drameto.analytics.AnalyticsHelper;
import com.drameto.util.AppInfo;

import java.util.List;

final class AboutMenuClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Main activity that owns the menu, used as context and to start every target screen.
	 */
	final TaiwanZipCode owner;

	AboutMenuClickListener(TaiwanZipCode taiwanZipCode) {
		owner = taiwanZipCode;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The titles array is indexed by the tapped position, so it needs an entry for each row
		// the list shows.
		String[] titles = owner.getResources().getStringArray(ArrayRes.about_menu_title);
		AnalyticsHelper.trackPageView("/" + titles[position]);
		// Positions 0 to 7 follow the row order of the side menu; any other position is only
		// tracked.
		switch (position) {
		case 0:
			Activity activity = owner.activity;
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			// The about page is a local asset rendered in a WebView that serves as the dialog's
			// whole content.
			WebView webView = new WebView(activity);
			webView.loadUrl("file:///android_asset/about.html");
			builder.setView(webView);
			builder.show();
			break;
		case 1:
			// The false flag asks AppInfo for the plain store URL, while the share text below asks
			// with true.
			String url = AppInfo.getStoreUrl(owner.activity, false);
			owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			break;
		case 2:
			sendFeedback(owner.activity);
			break;
		case 3:
			shareText(owner.activity);
			break;
		case 4:
			owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.appmaker.example/promoapps")));
			break;
		case 5:
			owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.appmaker.example")));
			break;
		case 6:
			owner.openActivity(DonateActivity.class, null);
			break;
		case 7:
			owner.openActivity(AdUnlockActivity.class, null);
			break;
		}
	}
	
	/**
	 * Builds a support email with a subject of app name, package, version name and version code,
	 * and a body of device and build details. It returns true only when an email activity was
	 * found and started.
	 */
	public boolean sendFeedback(Activity activity) {
		boolean started = false;
		String emailAddress = AppConfig.supportEmail;
		String subject = "[建議] " + activity.getResources().getString(StringRes.app_name) + ", Android, " + activity.getPackageName() + ", "
				+ AppInfo.getVersionName(activity) + ", " + AppInfo.getVersionCode(activity);

		StringBuilder builder = new StringBuilder();
		builder.append("PackageName : ").append(activity.getPackageName()).append("\n");
		builder.append("Version : ").append(AppInfo.getVersionCode(activity)).append("\n");
		builder.append("VersionName : ").append(AppInfo.getVersionName(activity)).append("\n");

		builder.append("\n");
		builder.append("Build.VERSION.RELEASE : ").append(Build.VERSION.RELEASE).append("\n");
		builder.append("Build.VERSION.INCREMENTAL : ").append(Build.VERSION.INCREMENTAL).append("\n");

		builder.append("\n");
		builder.append("Build.BOARD : ").append(Build.BOARD).append("\n");
		builder.append("Build.BRAND : ").append(Build.BRAND).append("\n");
		builder.append("Build.ID : ").append(Build.ID).append("\n");
		builder.append("Build.MODEL : ").append(Build.MODEL).append("\n");
		builder.append("Build.MANUFACTURER : ").append(Build.MANUFACTURER).append("\n");
		builder.append("Build.PRODUCT : ").append(Build.PRODUCT).append("\n");
		builder.append("Build.DISPLAY : ").append(Build.DISPLAY).append("\n");
		builder.append("Build.FINGERPRINT : ").append(Build.FINGERPRINT).append("\n");

		// Two leading newlines leave blank space above the device report for the user's own
		// message.
		String body = "\n\n" + builder.toString();

		if (emailAddress != null && body != null) {

			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress });
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			
			// message/rfc822 limits matches to email-capable apps rather than every text sender.
			emailIntent.setType("message/rfc822");
			final PackageManager pm = activity.getPackageManager();
			final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
			// Checking for a handler first avoids the ActivityNotFoundException that startActivity
			// throws when nothing can take the intent.
			if (matches.size() > 0) {
				activity.startActivity(emailIntent);
				started = true;
			}
		}
		return started;
	}
	
	/**
	 * Composes the share subject and a body with the app name and store link, then passes them to
	 * the generic overload.
	 */
	private void shareText(Activity activity) {
		String subject = activity.getString(StringRes.app_name);
		subject = "分享一個好用的App：" + subject;
		String body = "Hi, 我要跟您分享一個非常好用的App：\n"
				+ activity.getString(StringRes.app_name) + "  \n 您可以到這邊下載 : " + AppInfo.getStoreUrl(owner.activity, true);
		shareText(activity, subject, body);
	}

	private void shareText(Context context, String subject, String text) {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// A chooser is forced, so the user picks the target app on each share instead of reusing a
		// default.
		context.startActivity(Intent.createChooser(intent, "Choose"));
	}
}

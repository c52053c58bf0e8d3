/*
 * Static helpers built on PackageManager. They check whether a package is installed, read this
 * app's version with fallbacks when the lookup fails, build store links for this package, and show
 * a one-button alert.
 */
package com.drameto.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about this app and the other packages on the device.
 */
public final class AppInfo {

	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			// The lookup throws NameNotFoundException for an absent package, and catching that
			// exception is how the not-installed answer is produced.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	private static PackageInfo ownPackage(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// Callers turn null into 0 or an empty string rather than throwing.
			return null;
		}
	}

	/**
	 * 0 when the package can't be read.
	 */
	public static int getVersionCode(Context context) {
		PackageInfo info = ownPackage(context);
		return info == null ? 0 : info.versionCode;
	}

	public static String getVersionName(Context context) {
		PackageInfo info = ownPackage(context);
		return info == null ? "" : info.versionName;
	}

	/**
	 * A web link to share with others, or a market:// link that opens the store app.
	 */
	public static String getStoreUrl(Context context, boolean forSharing) {
		// Both forms end in this context's package name, so each edition links to its own listing.
		String prefix = forSharing ? "https://play.google.com/store/apps/details?id=" : "market://details?id=";
		return prefix + context.getPackageName();
	}

	public static void showDialog(Activity activity, String title, String message, String button) {
		// A null button listener means the button just dismisses the dialog. The builder needs an
		// activity context, not the application one.
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(button, null).show();
	}
}

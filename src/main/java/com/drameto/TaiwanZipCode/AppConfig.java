/*
 * Holds edition flags as mutable statics shared by the whole process. initialize derives isPro
 * from the package name and sets adsEnabled from it, so it must run before either flag is read.
 * adUnlocked is set separately by the unlock check.
 */
package com.drameto.TaiwanZipCode;

import android.content.Context;

/**
 * Settings of the running edition. The Pro edition is the same code under a package name that
 * ends in "Pro"; it checks its licence instead of the ad-unlock purchase; its ads show as in the free one.
 */
public final class AppConfig {
	public static boolean isPro = false;
	public static boolean adsEnabled = true;
	public static boolean adUnlocked = false;
	public static String analyticsId = "UA-00000000-1";
	public static String supportEmail = "support@appmaker.example";

	public static void initialize(Context context) {
		// endsWith is case-sensitive: a package name ending in "Pro" counts, one ending in "pro"
		// does not.
		isPro = context.getPackageName().endsWith("Pro");
		// The Pro edition gets adsEnabled false and the free edition gets true.
		adsEnabled = !isPro;
	}
}

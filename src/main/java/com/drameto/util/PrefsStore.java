/*
 * Thin wrappers over the default SharedPreferences for booleans, ints and strings. Each getter
 * returns the given default when the key is absent. Each setter writes one key and calls commit,
 * so the write is synchronous.
 */
package com.drameto.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default shared preferences.
 */
public final class PrefsStore {

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
		return prefs(context).getBoolean(key, defaultValue);
	}

	public static void putBoolean2(Context context, String key, boolean value) {
		// commit blocks until the write is stored, so a main-thread caller waits for it. Its
		// success flag is ignored.
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static int getInt2(Context context, String key, int defaultValue) {
		// If the key holds a value of another type, SharedPreferences throws ClassCastException.
		return prefs(context).getInt(key, defaultValue);
	}

	public static void putInt2(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	public static String getString2(Context context, String key, String defaultValue) {
		return prefs(context).getString(key, defaultValue);
	}

	public static void putString2(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}
}

/*
 * Stores longs in the app-private midedor_sdk preferences; apply commits them without blocking the
 * caller.
 */
package com.midedor.sdk.utils;

import android.content.Context;

public class PrefsUtil {
	private static final String PREFS_NAME = "midedor_sdk";

	public static void putLong(Context context, String key, long value) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
	}
}

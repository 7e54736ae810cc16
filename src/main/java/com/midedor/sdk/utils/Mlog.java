/*
 * Writes debug and error logs under one fixed tag.
 */
package com.midedor.sdk.utils;

import android.util.Log;

public class Mlog {
	private static final String TAG = "MideDorSDK";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}

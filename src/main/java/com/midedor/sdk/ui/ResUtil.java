/*
 * Looks up layout and view ids by name in the app's own package, and shows short toasts.
 * getIdentifier returns 0 when no resource has the name.
 */
package com.midedor.sdk.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * 按名字查找资源, 与提示
 */
public class ResUtil {

	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getResId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Always returns true, consuming every long press so the WebView shows no default menu.
 */
package com.midedor.sdk;

import android.view.View;

/**
 * WAP支付页不响应长按 (不弹出复制菜单)
 */
class LongClickListener implements View.OnLongClickListener {

	LongClickListener(H5PayActivity activity) {
	}

	public boolean onLongClick(View v) {
		return true;
	}
}

/*
 * Timer task that cancels its own Timer first, so no further tasks run on it, then destroys the
 * WebView on the UI thread.
 */
package com.midedor.sdk;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 缩放控件超时后在主线程销毁WAP支付页的 WebView
 */
class DestroyTask extends TimerTask {
	private final H5PayActivity activity;
	private final Timer timer;

	DestroyTask(H5PayActivity activity, Timer timer) {
		this.activity = activity;
		this.timer = timer;
	}

	public void run() {
		timer.cancel();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.webView.destroy();
			}
		});
	}
}

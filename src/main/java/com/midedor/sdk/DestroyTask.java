package com.midedor.sdk;

import java.util.TimerTask;

/**
 * 缩放控件超时后在主线程销毁WAP支付页的 WebView
 */
class DestroyTask extends TimerTask {
	private final H5PayActivity activity;

	DestroyTask(H5PayActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.webView.destroy();
			}
		});
	}
}

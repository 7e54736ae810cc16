/*
 * Handler bound to the main Looper, so messages sent from any thread are handled on the UI thread,
 * with msg.what used as the pay result code.
 */
package com.midedor.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 支付界面的 handler: 支付方式在请求线程上发来的结果码 (msg.what) 交给 handlePayResult
 */
class MessageHandler extends Handler {
	private final IBaseActivity activity;

	MessageHandler(IBaseActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.handlePayResult(msg.what);
	}
}

/*
 * Replays a new Intent as an activity result: reqCode becomes the request code, or 0 if absent,
 * RESULT_OK is always used, and the intent is passed as data.
 */
package com.midedor.sdk;

import android.app.Activity;
import android.content.Intent;

/**
 * 微信 (reqCode 98103) 和QQ钱包 (98107) 的结果页带 statusCode 重新打开支付界面, 按 onActivityResult 处理
 */
class NewIntentRunnable implements Runnable {
	private final PaymentActivity activity;
	private final Intent intent;

	NewIntentRunnable(PaymentActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	public void run() {
		activity.onActivityResult(intent.getIntExtra("reqCode", 0), Activity.RESULT_OK, intent);
	}
}

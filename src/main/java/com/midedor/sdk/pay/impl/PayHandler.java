/*
 * Handler bound to the main looper, so that request threads can hand it message codes. On 0 it
 * starts PaymentActivity from the center's activity; any other code, -1 or -2 here, goes to
 * center.exit.
 */
package com.midedor.sdk.pay.impl;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.midedor.sdk.PaymentActivity;

/**
 * 主线程上处理支付时间检查的结果 (TimePayListener): 0 打开支付界面, 其它为错误码交给 exit
 */
class PayHandler extends Handler {
	private final PaymentCenterImpl center;

	PayHandler(PaymentCenterImpl center) {
		super(Looper.getMainLooper());
		this.center = center;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			center.activity.startActivity(new Intent(center.activity, PaymentActivity.class));
		} else {
			center.exit(msg.what);
		}
	}
}

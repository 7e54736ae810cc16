/*
 * Confirm handler that closes the activity and then tells the payment center to exit with -999;
 * finish only schedules the close, so exit runs while the activity still exists.
 */
package com.midedor.sdk;

import android.content.DialogInterface;

import com.midedor.sdk.pay.impl.PaymentCenterImpl;

/**
 * "交易未完成,是否结束支付?" 确定: 以 -999 (用户取消) 结束支付
 */
class DialogCallback implements DialogInterface.OnClickListener {
	private final IBaseActivity activity;

	DialogCallback(IBaseActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		PaymentCenterImpl.getInstance().exit(-999);
	}
}

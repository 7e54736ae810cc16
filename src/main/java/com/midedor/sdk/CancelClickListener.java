/*
 * Cancel button handler that passes code -999 to the payment activity's handlePayResult, the same
 * method MessageHandler feeds result codes into.
 */
package com.midedor.sdk;

import android.view.View;

/**
 * 支付界面的取消按钮: 与返回键相同, 询问是否结束支付
 */
class CancelClickListener implements View.OnClickListener {
	private final PaymentActivity activity;

	CancelClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.handlePayResult(-999);
	}
}

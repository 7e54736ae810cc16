/*
 * Help button handler that shows a fixed toast through ResUtil; it changes no payment state and
 * does not close the activity.
 */
package com.midedor.sdk;

import android.view.View;

import com.midedor.sdk.ui.ResUtil;

/**
 * 支付界面的帮助按钮
 */
class HelpClickListener implements View.OnClickListener {
	private final PaymentActivity activity;

	HelpClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		ResUtil.showToast(activity, "请选择支付方式完成支付。如有疑问请联系客服:020-12345678");
	}
}

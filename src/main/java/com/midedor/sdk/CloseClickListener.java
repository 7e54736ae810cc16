/*
 * Close button handler that ends the WAP pay page through finishWithStatus with the string "-999",
 * the same status CancelClickListener sends as an int.
 */
package com.midedor.sdk;

import android.view.View;

/**
 * WAP支付页的关闭按钮: 以 -999 (用户取消) 返回
 */
class CloseClickListener implements View.OnClickListener {
	private final H5PayActivity activity;

	CloseClickListener(H5PayActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finishWithStatus("-999");
	}
}

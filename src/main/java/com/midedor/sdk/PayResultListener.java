package com.midedor.sdk;

import com.midedor.sdk.ui.ResUtil;

/**
 * 支付方式直接给出的结果 (主线程): 0 支付成功或 100 短信已发送时结束支付界面并回调, 其它提示后留在支付界面
 */
public class PayResultListener {
	private final PaymentActivity activity;

	PayResultListener(PaymentActivity activity) {
		this.activity = activity;
	}

	public void onPayResult(int retCode, int payType, String respDesc) {
		if (retCode == 0 || retCode == 100) {
			activity.finish();
			activity.payCallback.onPayCallback(retCode, payType, respDesc);
		} else {
			ResUtil.showToast(activity, respDesc);
		}
	}
}

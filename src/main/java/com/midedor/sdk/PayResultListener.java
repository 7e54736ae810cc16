/*
 * Finishes the payment activity, then forwards the code, pay type and description unchanged to the
 * activity's payCallback.
 */
package com.midedor.sdk;

/**
 * 支付方式直接给出的结果 (主线程), 如话费支付的 100 (短信已发送): 结束支付界面并回调
 */
public class PayResultListener {
	private final PaymentActivity activity;

	PayResultListener(PaymentActivity activity) {
		this.activity = activity;
	}

	public void onPayResult(int retCode, int payType, String respDesc) {
		activity.finish();
		activity.payCallback.onPayCallback(retCode, payType, respDesc);
	}
}

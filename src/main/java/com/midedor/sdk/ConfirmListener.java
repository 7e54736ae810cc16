/*
 * Dialog confirm handler that places a carrier-billing order through Channel17PayChannel, reusing
 * the shared static pay request, the activity's handler and a new PayResultListener for direct
 * results.
 */
package com.midedor.sdk;

import android.content.DialogInterface;

import com.midedor.sdk.pay.channel17.Channel17PayChannel;
import com.midedor.sdk.request.PayRequest;

import java.util.Map;

/**
 * 话费支付的确认: 确定后以短信支付下单
 */
@SuppressWarnings("rawtypes")
class ConfirmListener implements DialogInterface.OnClickListener {
	private final PaymentActivity activity;
	private final Map requestBody;

	ConfirmListener(PaymentActivity activity, Map requestBody) {
		this.activity = activity;
		this.requestBody = requestBody;
	}

	public void onClick(DialogInterface dialog, int which) {
		// Appends a fixed service path to the configured host, so the host must be given without a
		// trailing slash to avoid a double slash.
		String payUrl = IBaseActivity.payRequest.getMidedorPayHost() + "/xtgamespay/service/fastProcess/";
		new Channel17PayChannel().startPay(activity, IBaseActivity.payRequest, new PayResultListener(activity),
				activity.handler, new PayRequest(activity, 1000200040000000L, payUrl, requestBody));
	}
}

/*
 * Pay method that passes the reply's orderId to UPPayAssistEx.startPay. A reply without orderId
 * throws, and PayChannel turns that into -2.
 */
package com.midedor.sdk.pay.channel10;

import com.midedor.sdk.pay.PayChannel;
import com.unionpay.UPPayAssistEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银联支付: 结果由 onActivityResult 的 pay_result 返回
 */
public class Channel10PayChannel extends PayChannel {

	protected void pay(JSONObject order) throws JSONException {
		UPPayAssistEx.startPay(activity, null, null, order.getString("orderId"), "00");
	}
}

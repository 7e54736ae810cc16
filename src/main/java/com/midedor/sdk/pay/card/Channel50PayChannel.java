package com.midedor.sdk.pay.card;

import com.midedor.sdk.pay.PayChannel;
import com.shenzhoufu.wanlefu.WanlefuPay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神州付-玩乐付: 结果 requestCode 98102, resultCode 10 为支付成功
 */
public class Channel50PayChannel extends PayChannel {

	protected void pay(JSONObject order) throws JSONException {
		WanlefuPay.pay(activity, order.getString("orderId"), 98102);
	}
}

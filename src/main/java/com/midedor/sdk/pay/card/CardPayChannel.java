/*
 * Card pay method: pay opens the order's WAP page through payByWap with its own request code.
 */
package com.midedor.sdk.pay.card;

import com.midedor.sdk.pay.PayChannel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神州支付-充值卡: WAP支付, 结果 requestCode 98104
 */
public class CardPayChannel extends PayChannel {

	protected void pay(JSONObject order) throws JSONException {
		payByWap(order, 98104);
	}
}

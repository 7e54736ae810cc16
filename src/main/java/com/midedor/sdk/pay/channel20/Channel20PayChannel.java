/*
 * Pay method that opens the order's WAP page through payByWap with its own request code.
 */
package com.midedor.sdk.pay.channel20;

import com.midedor.sdk.pay.PayChannel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝: WAP支付, 结果 requestCode 98106
 */
public class Channel20PayChannel extends PayChannel {

	protected void pay(JSONObject order) throws JSONException {
		payByWap(order, 98106);
	}
}

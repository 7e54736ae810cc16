/*
 * Pay method that opens the order's WAP page through payByWap with its own request code.
 */
package com.midedor.sdk.pay.qqwallet;

import com.midedor.sdk.pay.PayChannel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 财付通: WAP支付, 结果 requestCode 98101
 */
public class Channel12PayChannel extends PayChannel {

	protected void pay(JSONObject order) throws JSONException {
		payByWap(order, 98101);
	}
}

/*
 * Pay method that opens the order's WAP page through payByWap with its own request code.
 */
package com.midedor.sdk.pay.channel16;

import com.midedor.sdk.pay.PayChannel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 易宝-快捷支付: WAP支付, 结果 requestCode 98105
 */
public class Channel16PayChannel extends PayChannel {

	protected void pay(JSONObject order) throws JSONException {
		payByWap(order, 98105);
	}
}

/*
 * Pay method that sends the reply's smsContent to smsNumber and reports code 100 straight away.
 * The code only means the message was handed to SmsManager, since no sent or delivery intent is
 * passed.
 */
package com.midedor.sdk.pay.channel17;

import android.telephony.SmsManager;

import com.midedor.sdk.pay.PayChannel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 话费 (短信) 支付: 把订单的计费短信发到服务器给出的号码, 扣费由运营商完成 (结果码 100)
 */
public class Channel17PayChannel extends PayChannel {

	protected void pay(JSONObject order) throws JSONException {
		SmsManager.getDefault().sendTextMessage(order.getString("smsNumber"), null, order.getString("smsContent"), null, null);
		resultListener.onPayResult(100, 17, "短信发送成功,等待扣费中");
	}
}

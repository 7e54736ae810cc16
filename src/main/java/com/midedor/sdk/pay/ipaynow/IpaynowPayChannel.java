/*
 * Pay method that appends the MD5 sign type and the reply's mhtSignature to the static
 * PaymentActivity.lastPaydata, then passes the result to IpaynowPlugin.pay. lastPaydata must
 * already hold this order's unsigned data when the reply arrives.
 */
package com.midedor.sdk.pay.ipaynow;

import com.ipaynow.plugin.api.IpaynowPlugin;
import com.midedor.sdk.PaymentActivity;
import com.midedor.sdk.pay.PayChannel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 现在支付: 服务器为预签名串 (PaymentActivity.lastPaydata) 签名, 结果由 onActivityResult 的 respCode 返回
 */
public class IpaynowPayChannel extends PayChannel {

	protected void pay(JSONObject order) throws JSONException {
		IpaynowPlugin.pay(activity, PaymentActivity.lastPaydata + "&mhtSignType=MD5&mhtSignature="
				+ order.getString("mhtSignature"));
	}
}

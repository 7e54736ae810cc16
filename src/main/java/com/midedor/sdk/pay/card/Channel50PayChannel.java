/*
 * Pay method whose pay step never reads the order reply. It starts a fixed activity for a result,
 * so the outcome comes back through the caller's onActivityResult.
 */
package com.midedor.sdk.pay.card;

import android.content.Intent;

import com.midedor.sdk.pay.PayChannel;

import org.json.JSONException;
import org.json.JSONObject;

import standin.UnpaidPayActivity;

/**
 * 神州付-玩乐付: 打开玩乐付的支付界面 (这里是 stand-in), 结果 requestCode 98102, resultCode 10 为支付成功
 */
public class Channel50PayChannel extends PayChannel {

	protected void pay(JSONObject order) throws JSONException {
		activity.startActivityForResult(new Intent(activity, UnpaidPayActivity.class), 98102);
	}
}

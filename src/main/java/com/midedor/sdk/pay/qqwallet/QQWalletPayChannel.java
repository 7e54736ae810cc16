/*
 * Pay method that builds a PayApi from the reply's qqWalletAppId and orderId. It records that app
 * id on the PayRequest, then runs the API through the OpenApiFactory instance for the same app id.
 */
package com.midedor.sdk.pay.qqwallet;

import com.midedor.sdk.pay.PayChannel;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.pay.PayApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ钱包: 手机QQ支付后启动 QQWalletCallbackActivity, 结果经 onNewIntent (reqCode 98107) 返回
 */
public class QQWalletPayChannel extends PayChannel {

	protected void pay(JSONObject order) throws JSONException {
		PayApi api = new PayApi();
		api.appId = order.getString("qqWalletAppId");
		api.tokenId = order.getString("orderId");
		// QQWalletCallbackActivity 用这个 appId 读取支付结果
		payRequest.setQqWalletAppId(api.appId);
		OpenApiFactory.getInstance(activity, api.appId).execApi(api);
	}
}

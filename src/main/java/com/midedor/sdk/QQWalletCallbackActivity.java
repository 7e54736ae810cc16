/*
 * Receives the QQ wallet payment callback and turns it into a statusCode that is passed back to
 * PaymentActivity. onCreate reads the app id from the current pay request and hands the launching
 * intent to the open-pay API, which reports through onOpenResponse; onNewIntent handles later
 * intents the same way. Each decided outcome ends in finishWithStatus, which starts
 * PaymentActivity with the code and reqCode 98107 and then closes this activity.
 */
package com.midedor.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;
import com.midedor.sdk.utils.PrefsUtil;

public class QQWalletCallbackActivity extends Activity implements IOpenApiListener {

	private IOpenApi openApi;	// 第三方SDK的接口控制类
	private String appId = "";	// 第三方向财付通申请的唯一标识

	private void finishWithStatus(String statusCode) {
		Intent intent = new Intent();
		Bundle bundle  = new Bundle();
		bundle.putString("statusCode", statusCode);
		bundle.putInt("reqCode", 98107);
		intent.putExtras(bundle);
		intent.setClass(QQWalletCallbackActivity.this, PaymentActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		appId = PaymentCenterImpl.getInstance().getPayRequest().getQqWalletAppId();

		// Without an app id the API is never created, and "-100" is reported at once.
		if (TextUtils.isEmpty(appId)) {
			finishWithStatus("-100");
		} else { 
			// 创建第三方应用和财付通通信的openapi接口
			openApi = OpenApiFactory.getInstance(this, appId);

			openApi.handleIntent(getIntent(), this);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// 这里需要重新设置intent
		setIntent(intent);

		// 继续回调的处理
		openApi.handleIntent(intent, this);
	}

	@Override
	public void onOpenResponse(BaseResponse response) {
		// A null response counts as a failure.
		if (response == null) {
			finishWithStatus("-1");
			return;
		}
		// 回调结果的判断
		if (response instanceof PayResponse) {
			PayResponse payResponse = (PayResponse)response;
			// Success needs isSuccess and not isPayByWeChat; it stores this channel id under
			// fastPayChannelIdKey and reports "0". Any other PayResponse reports "-1". Responses
			// of other types leave the activity open.
			if (payResponse.isSuccess() && !payResponse.isPayByWeChat()) {
				PrefsUtil.putLong(this, "fastPayChannelIdKey", 1000200012000001l);
				finishWithStatus("0");
			} else {
				finishWithStatus("-1");
			}
		}
	}

}

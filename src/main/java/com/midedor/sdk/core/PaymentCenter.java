/*
 * Single-method contract for starting a payment with the request, the calling Activity, a result
 * callback and device information.
 */
package com.midedor.sdk.core;

import android.app.Activity;

import com.midedor.sdk.model.PhoneInfo;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayRequest;

/**
 * 支付中心, MideDorSDKCenter 通过反射创建其实现 (PaymentCenterImpl)
 */
public interface PaymentCenter {

	public void startPay(PayRequest payRequest, Activity activity, PayCallback payCallback, PhoneInfo phoneInfo);
}

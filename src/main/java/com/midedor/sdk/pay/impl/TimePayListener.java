/*
 * Turns the TimePay reply into exactly one message for the center's handler, which acts on it on
 * the main thread.
 */
package com.midedor.sdk.pay.impl;

import com.midedor.sdk.net.UrlRequest;
import com.midedor.sdk.net.UrlRequestListener;
import com.midedor.sdk.utils.Mlog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付时间检查 (action=TimePay) 的应答: code 0 可以支付, 其它为服务器正忙 (-2), 请求失败为 -1.
 * 结果交给 PaymentCenterImpl 的 handler 在主线程处理.
 */
class TimePayListener implements UrlRequestListener {
	private final PaymentCenterImpl center;

	TimePayListener(PaymentCenterImpl center) {
		this.center = center;
	}

	public void urlRequestStart(UrlRequest request) {
	}

	public void urlRequestEnd(UrlRequest request) {
		// The code starts at -2, so both a nonzero code and a reply that fails to parse or lacks
		// code end as -2. Only code 0 becomes 0.
		int what = -2;
		try {
			if (new JSONObject(request.getResponse()).getInt("code") == 0) {
				what = 0;
			}
		} catch (JSONException e) {
			Mlog.e("TimePay应答无法解析:" + request.getResponse());
		}
		// The message is sent outside the try, so even a reply that fails to parse reaches the
		// handler.
		center.handler.sendEmptyMessage(what);
	}

	public void urlRequestException(UrlRequest request) {
		center.handler.sendEmptyMessage(-1);
	}
}

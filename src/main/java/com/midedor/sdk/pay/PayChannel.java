/*
 * Base class for each pay method. startPay stores the activity, the pay request, the result
 * listener and the handler in fields, then posts the signed form to the order address with this
 * object as the request listener. When the reply comes, urlRequestEnd parses it, and only a
 * statusCode of "0" leads to pay(order), posted to the handler. Each subclass then opens its own
 * pay screen from the fields startPay set. A reply that cannot be parsed, or has another status,
 * sends -2 to the handler; a request that fails sends -1.
 */
package com.midedor.sdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;

import com.midedor.sdk.H5PayActivity;
import com.midedor.sdk.PayResultListener;
import com.midedor.sdk.net.UrlRequest;
import com.midedor.sdk.net.UrlRequestListener;
import com.midedor.sdk.utils.HttpUtils;
import com.midedor.sdk.utils.Mlog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一种支付方式: 把签名的请求参数提交到下单地址, 服务器应答订单 (statusCode "0") 后在主线程打开
 * 该方式的支付界面. 下单失败时把错误码 (-1 请求不成功, -2 服务器正忙) 发给支付界面的 handler.
 */
public abstract class PayChannel implements UrlRequestListener {
	protected Activity activity;
	protected PayRequest payRequest;
	protected PayResultListener resultListener;
	protected Handler handler;

	/**
	 * Each call overwrites the four fields, so one instance serves one order at a time. The fields
	 * are set before the post because every callback reads them, at least the handler.
	 */
	public void startPay(Activity activity, PayRequest payRequest, PayResultListener resultListener, Handler handler,
			com.midedor.sdk.request.PayRequest request) {
		this.activity = activity;
		this.payRequest = payRequest;
		this.resultListener = resultListener;
		this.handler = handler;
		// The form is sent to the address the request gives, or to the midedor.server override
		// that HttpUtils applies.
		HttpUtils.post(request.getAction(), request.toForm(), "application/x-www-form-urlencoded", this);
	}

	/**
	 * 打开支付界面 (主线程)
	 */
	protected abstract void pay(JSONObject order) throws JSONException;

	/**
	 * WAP支付: H5PayActivity 打开订单的支付页, 结果由 onActivityResult 按 requestCode 返回
	 */
	protected final void payByWap(JSONObject order, int requestCode) throws JSONException {
		Intent intent = new Intent(activity, H5PayActivity.class);
		intent.putExtra("wapPayRequestUrl", order.getString("wapPayRequestUrl"));
		intent.putExtra("landscape",
				activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		activity.startActivityForResult(intent, requestCode);
	}

	public void urlRequestStart(UrlRequest urlRequest) {
	}

	public void urlRequestEnd(UrlRequest urlRequest) {
		final JSONObject order;
		try {
			// A reply that is not a JSON object, empty text included, takes the same -2 path as a
			// busy server.
			order = new JSONObject(urlRequest.getResponse());
		} catch (JSONException e) {
			handler.sendEmptyMessage(-2);
			return;
		}
		// optString gives "" when statusCode is missing, so a reply without it fails here too. A
		// numeric 0 also passes, because optString turns it into "0".
		if (!"0".equals(order.optString("statusCode"))) {
			Mlog.e("下单失败:" + urlRequest.getResponse());
			handler.sendEmptyMessage(-2);
			return;
		}
		// pay runs on the handler's looper, not on the request thread that calls urlRequestEnd.
		// The order is final so that the Runnable can capture it.
		handler.post(new Runnable() {
			public void run() {
				try {
					pay(order);
				} catch (JSONException e) {
					// A field that pay needs but the reply lacks, such as orderId or
					// wapPayRequestUrl, also ends as -2.
					handler.sendEmptyMessage(-2);
				}
			}
		});
	}

	public void urlRequestException(UrlRequest urlRequest) {
		// A failed request, with no reply to read, is reported as -1.
		handler.sendEmptyMessage(-1);
	}
}

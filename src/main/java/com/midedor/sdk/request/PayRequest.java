/*
 * Order request for one pay method: its address, and a parameter map that toForm encodes as a form
 * body for HttpUtils.post.
 */
package com.midedor.sdk.request;

import android.app.Activity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 一个支付方式的下单请求: 下单地址 (action) 和已签名的请求参数 (含渠道号)
 */
@SuppressWarnings("rawtypes")
public class PayRequest {
	private final String action;
	private final Map body;

	public PayRequest(Activity activity, long channelId, String action, Map body) {
		this.action = action;
		this.body = body;
	}

	public String getAction() {
		return action;
	}

	/**
	 * 请求参数的表单编码, 空值不提交
	 */
	public String toForm() {
		StringBuilder sb = new StringBuilder();
		try {
			// Pairs follow the map's own iteration order, and "&" goes only between pairs. For
			// example, {a=1, b=null, c=x y} gives a=1&c=x+y, because URLEncoder turns a space into
			// "+".
			for (Object key : body.keySet()) {
				Object value = body.get(key);
				if (value != null) {
					sb.append(sb.length() > 0 ? "&" : "").append(URLEncoder.encode(key.toString(), "UTF-8"))
							.append('=').append(URLEncoder.encode(value.toString(), "UTF-8"));
				}
			}
		} catch (UnsupportedEncodingException e) {
			// Java requires every platform to support UTF-8, so this only satisfies the checked
			// exception.
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}
}

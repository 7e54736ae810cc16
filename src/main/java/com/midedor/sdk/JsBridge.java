/*
 * Object exposed to page scripts; on API 17+ only @JavascriptInterface methods are reachable, and
 * submit runs on a WebView background thread.
 */
package com.midedor.sdk;

import android.webkit.JavascriptInterface;

/**
 * WAP支付页的脚本接口 (window.submitlistner): 支付页提交结果后带状态码返回支付界面
 */
class JsBridge {
	private final H5PayActivity activity;

	JsBridge(H5PayActivity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void submit(String statusCode) {
		activity.finishWithStatus(statusCode);
	}
}

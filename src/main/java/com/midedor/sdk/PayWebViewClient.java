package com.midedor.sdk;

import android.webkit.WebViewClient;

/**
 * WAP支付页的 WebViewClient: 支付页的跳转留在本页的 WebView 中打开, 不交给浏览器
 */
class PayWebViewClient extends WebViewClient {

	PayWebViewClient(H5PayActivity activity) {
	}
}

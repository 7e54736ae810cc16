package com.midedor.sdk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WAP支付页: http(s) 页面留在本页打开, 其它协议 (支付应用) 交给系统
 */
class PayWebViewClient extends WebViewClient {
	private final H5PayActivity activity;

	PayWebViewClient(H5PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("http:") || url.startsWith("https:")) {
			return false;
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
		}
		return true;
	}
}

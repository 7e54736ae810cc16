/*
 * Sends GET or POST through a started UrlRequest. Before each send, the address is rewritten to
 * the midedor.server system property when that property is set.
 */
package com.midedor.sdk.utils;

import android.text.TextUtils;

import com.midedor.sdk.net.UrlRequest;
import com.midedor.sdk.net.UrlRequestListener;

public class HttpUtils {

	/** 服务器地址设置 (系统属性): 设置后请求改发到它的 scheme://host:port, 路径和参数不变 */
	private static final String SERVER_PROPERTY = "midedor.server";

	public static void get(String url, UrlRequestListener listener) {
		new UrlRequest(toServer(url), null, null, listener).start();
	}

	public static void post(String url, String body, String contentType, UrlRequestListener listener) {
		new UrlRequest(toServer(url), body, contentType, listener).start();
	}

	static String toServer(String url) {
		String server = System.getProperty(SERVER_PROPERTY);
		if (TextUtils.isEmpty(server)) {
			return url;
		}
		int host = url.indexOf("://") + 3;
		int path = url.indexOf('/', host);
		// A url with no slash after the host keeps only the server.
		return server + (path < 0 ? "" : url.substring(path));
	}
}

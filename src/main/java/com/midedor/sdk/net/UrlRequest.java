/*
 * Each request is a Thread: start runs run on a new thread, which calls urlRequestStart, performs
 * the exchange and then calls either urlRequestEnd or urlRequestException, all on that thread.
 * Listeners read the outcome through getResponse or getException.
 */
package com.midedor.sdk.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 一次HTTP请求, 在自己的线程上执行; body 为空时 GET, 否则 POST
 */
public class UrlRequest extends Thread {
	private final String url;
	private final String body;
	private final String contentType;
	private final UrlRequestListener listener;
	private String response;
	private IOException exception;

	public UrlRequest(String url, String body, String contentType, UrlRequestListener listener) {
		this.url = url;
		this.body = body;
		this.contentType = contentType;
		this.listener = listener;
	}

	public String getResponse() {
		return response;
	}

	public IOException getException() {
		return exception;
	}

	@Override
	public void run() {
		listener.urlRequestStart(this);
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			if (body != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", contentType);
				OutputStream os = conn.getOutputStream();
				os.write(body.getBytes(StandardCharsets.UTF_8));
				os.close();
			}
			// For HTTP error statuses getInputStream throws, so such replies go to
			// urlRequestException and response stays null.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
			// Decoded as UTF-8 whatever charset the server declares.
			response = out.toString("UTF-8");
		} catch (IOException e) {
			exception = e;
			// The return after reporting keeps urlRequestEnd from also being called.
			listener.urlRequestException(this);
			return;
		}
		listener.urlRequestEnd(this);
	}
}

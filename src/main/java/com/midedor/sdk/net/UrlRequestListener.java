/*
 * Callbacks that a UrlRequest makes when it starts, when it has a response, and when it fails.
 */
package com.midedor.sdk.net;

/**
 * 网络请求监听, 回调在请求线程上执行
 */
public interface UrlRequestListener {

	public void urlRequestStart(UrlRequest request);

	public void urlRequestEnd(UrlRequest request);

	public void urlRequestException(UrlRequest request);
}

package com.midedor.sdk.utils;

import cn.midedor.core.encrypt.MD5;

/**
 * 支付请求签名 (signType md5): 小写十六进制的 MD5
 */
public class SignUtils {

	public static String sign(String content) {
		return MD5.md5(content);
	}
}

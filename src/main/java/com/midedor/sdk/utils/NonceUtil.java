/*
 * A nonce is the text of a random UUID with its four dashes removed.
 */
package com.midedor.sdk.utils;

import java.util.UUID;

public class NonceUtil {

	/**
	 * 随机串 (32位十六进制)
	 */
	public static String generateNonce() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}

/*
 * Null-tolerant string checks: an empty string counts as empty, but whitespace does not.
 */
package com.midedor.sdk.utils;

public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	public static String defaultIfNull(String str, String defaultStr) {
		return str == null ? defaultStr : str;
	}
}

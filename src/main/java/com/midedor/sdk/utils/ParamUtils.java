/*
 * Builds sorted query strings from a map.
 */
package com.midedor.sdk.utils;

import java.util.Map;
import java.util.TreeMap;

public class ParamUtils {

	/**
	 * 按参数名排序拼成 key1=value1&key2=value2, 空值不参与
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static String toSortedQuery(Map params) {
		StringBuilder sb = new StringBuilder();
		// Copying into a TreeMap sorts by key, so keys must be non-null and comparable with each
		// other. For example, {b=2, a=1, c=null} gives a=1&b=2. Values are not URL-encoded.
		for (Map.Entry entry : (Iterable<Map.Entry>) new TreeMap(params).entrySet()) {
			if (entry.getValue() == null) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return sb.toString();
	}
}

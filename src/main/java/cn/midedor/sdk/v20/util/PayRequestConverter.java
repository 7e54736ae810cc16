/*
 * Builds the set of fields to be signed from PayRequest.toMap.
 */
package cn.midedor.sdk.v20.util;

import android.text.TextUtils;

import cn.midedor.sdk.v20.entity.PayRequest;

import java.util.Map;
import java.util.TreeMap;

/**
 * 取出订单请求中参与签名的字段：有值的字段，不含 sign、signType、reqBody，按字段名排序
 */
public final class PayRequestConverter {

    private PayRequestConverter() {
    }

    public static Map<String, String> convert(PayRequest request) {
        // TreeMap sorts keys in natural String order, which is case-sensitive: uppercase sorts
        // before lowercase, so "Z" comes before "a".
        Map<String, String> signFields = new TreeMap<>();
        for (Map.Entry<String, String> field : request.toMap().entrySet()) {
            String key = field.getKey();
            // TextUtils.isEmpty drops null and empty values; the sign fields are excluded so the
            // signature does not cover itself.
            if (!TextUtils.isEmpty(field.getValue()) && !key.equals("sign") && !key.equals("signType")
                    && !key.equals("reqBody")) {
                signFields.put(key, field.getValue());
            }
        }
        return signFields;
    }
}

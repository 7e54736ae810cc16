/*
 * Turns a field map into the plain string to sign and into a JSON body.
 */
package cn.midedor.sdk.v20.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * 订单请求的签名串与请求体
 */
public final class PayRequestDataUtil {

    private PayRequestDataUtil() {
    }

    /**
     * 签名串：key=value 以 & 连接，按传入的顺序
     */
    public static String getSignData(Map<String, String> fields) {
        StringBuilder data = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (data.length() > 0) {
                data.append('&');
            }
            // Values are not URL-encoded: {amount=100, id=7} in a TreeMap gives amount=100&id=7,
            // and a value containing & or = is joined as it is.
            data.append(field.getKey()).append('=').append(field.getValue());
        }
        return data.toString();
    }

    /**
     * 请求体：全部字段的 JSON 文本
     */
    public static String computeReqBody(Map<String, String> fields) {
        // Serializes the whole map with fastjson in the map's iteration order.
        return JSON.toJSONString(fields);
    }
}

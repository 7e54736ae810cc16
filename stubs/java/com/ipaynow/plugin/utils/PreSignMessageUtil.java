/* Stand-in for the ipaynow pay plugin's pre-sign message (see README): joins the set fields as
 * key=value pairs in key order, the message that the merchant's server signs. */
package com.ipaynow.plugin.utils;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reflects over public fields, skipping null or empty ones; a TreeMap sorts the names, giving e.g.
 * appId=1&mhtOrderNo=7, with values unencoded.
 */
public class PreSignMessageUtil {
    public String appId;
    public String mhtOrderNo;
    public String mhtOrderName;
    public String mhtOrderType;
    public String mhtCurrencyType;
    public String mhtOrderAmt;
    public String mhtOrderDetail;
    public String mhtOrderTimeOut;
    public String mhtOrderStartTime;
    public String notifyUrl;
    public String mhtCharset;
    public String consumerId;
    public String consumerName;
    public String mhtReserved;
    public String payChannelType;

    public String generatePreSignMessage() {
        Map<String, String> fields = new TreeMap<>();
        try {
            for (Field field : PreSignMessageUtil.class.getFields()) {
                Object value = field.get(this);
                if (value != null && !value.toString().isEmpty()) {
                    fields.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}

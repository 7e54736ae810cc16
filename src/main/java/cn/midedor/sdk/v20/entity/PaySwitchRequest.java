/*
 * Builds request parameters as a TreeMap keyed by field name; each setter puts one entry, and
 * toMap hands back the live map.
 */
package cn.midedor.sdk.v20.entity;

import java.util.Map;
import java.util.TreeMap;

/**
 * 支付开关请求：每个字段按名称放入请求参数
 */
public class PaySwitchRequest {

    /**
     * Package-private so PayRequest in the same package can add its own keys to the same map.
     * TreeMap orders keys by String.compareTo, so apkVersion sorts before appId because k comes
     * before p.
     */
    final Map<String, String> fields = new TreeMap<>();

    public void setAppId(String appId) {
        // TreeMap accepts null values, so a null argument is kept as an entry with a null value.
        fields.put("appId", appId);
    }

    public void setChannelId(String channelId) {
        fields.put("channelId", channelId);
    }

    public void setExtInfo(String extInfo) {
        fields.put("extInfo", extInfo);
    }

    public void setPartnerId(String partnerId) {
        fields.put("partnerId", partnerId);
    }

    public void setQn(String qn) {
        fields.put("qn", qn);
    }

    public void setSubChannelId(String subChannelId) {
        fields.put("subChannelId", subChannelId);
    }

    public void setTradeName(String tradeName) {
        fields.put("tradeName", tradeName);
    }

    public void setApkVersion(String apkVersion) {
        fields.put("apkVersion", apkVersion);
    }

    public void setImei(String imei) {
        fields.put("imei", imei);
    }

    public void setImsi(String imsi) {
        fields.put("imsi", imsi);
    }

    public void setMacAddress(String macAddress) {
        fields.put("macAddress", macAddress);
    }

    public void setPhoneModel(String phoneModel) {
        fields.put("phoneModel", phoneModel);
    }

    public void setVersion(String version) {
        fields.put("version", version);
    }

    public void setPayerId(String payerId) {
        fields.put("payerId", payerId);
    }

    /**
     * 请求参数，按字段名排序
     */
    public Map<String, String> toMap() {
        // Returns the internal map, not a copy, so any change the caller makes alters the request
        // itself.
        return fields;
    }
}

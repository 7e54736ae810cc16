/*
 * Holds the four payment settings, fixed once by the constructor; any of them may be null, because
 * PropertiesUtils.getPropertiesInfo passes getProperty results straight in and getProperty returns
 * null for an absent key.
 */
package cn.midedor.core.entity;

/**
 * 支付配置（xtsdk.properties 中的 appId、partnerId、version、payServiceHost）
 */
public class PropertiesInfo {

    private final String appId;
    private final String partnerId;
    private final String version;
    private final String payServiceHost;

    public PropertiesInfo(String appId, String partnerId, String version, String payServiceHost) {
        this.appId = appId;
        this.partnerId = partnerId;
        this.version = version;
        this.payServiceHost = payServiceHost;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getVersion() {
        return version;
    }

    public String getPayServiceHost() {
        return payServiceHost;
    }
}

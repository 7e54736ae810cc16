/*
 * Carries payment inputs. Builder fills the product, player and channel fields, while payWay and
 * the four configuration fields also have public setters, so they can be set after build. Builder
 * writes into a single instance and build hands back that same object, so reusing a Builder after
 * build changes params already returned. Unset fields stay null, including payWay, because neither
 * BaseParams nor this class gives them defaults.
 */
package cn.midedor.sdk.v20.entity;

import android.app.Activity;

import cn.midedor.sdk.v20.enums.PayWay;

/**
 * 支付参数：商品和玩家由调用方设置，appId、partnerId、version、payServiceHost 由 PayCenter 从配置填入
 */
public class PayParams extends BaseParams {

    /**
     * payWay is the only field that can be set both through the Builder and afterwards through
     * setPayWay.
     */
    private PayWay payWay;
    private String extInfo;
    private String notifyUrl;
    private String payerId;
    private String payMode;
    private String qn;
    /**
     * reqFee is kept as a string, so no numeric check or unit conversion happens in this class.
     */
    private String reqFee;
    private String productId;
    private String subChannelId;
    private String tradeName;
    private String tradeDesc;
    private String uid;
    /**
     * The four configuration fields have no Builder method and stay null until a setter copies a
     * value in. A key missing from the properties file also arrives as null, because getProperty
     * returns null for it.
     */
    private String appId;
    private String partnerId;
    private String version;
    private String payServiceHost;

    public PayWay getPayWay() {
        return payWay;
    }

    public void setPayWay(PayWay payWay) {
        this.payWay = payWay;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getPayerId() {
        return payerId;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getQn() {
        return qn;
    }

    public String getReqFee() {
        return reqFee;
    }

    public String getProductId() {
        return productId;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getTradeDesc() {
        return tradeDesc;
    }

    public String getUid() {
        return uid;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPayServiceHost() {
        return payServiceHost;
    }

    public void setPayServiceHost(String payServiceHost) {
        this.payServiceHost = payServiceHost;
    }

    public static class Builder {

        private final PayParams params = new PayParams();

        /**
         * The activity goes into the inherited package-private field. No Builder method touches
         * httpType, so it keeps the POST default unless code in this package changes it.
         */
        public Builder(Activity activity) {
            params.activity = activity;
        }

        public Builder payWay(PayWay payWay) {
            params.payWay = payWay;
            return this;
        }

        public Builder extInfo(String extInfo) {
            params.extInfo = extInfo;
            return this;
        }

        public Builder notifyUrl(String notifyUrl) {
            params.notifyUrl = notifyUrl;
            return this;
        }

        public Builder payerId(String payerId) {
            params.payerId = payerId;
            return this;
        }

        public Builder payMode(String payMode) {
            params.payMode = payMode;
            return this;
        }

        public Builder qn(String qn) {
            params.qn = qn;
            return this;
        }

        public Builder reqFee(String reqFee) {
            params.reqFee = reqFee;
            return this;
        }

        public Builder productId(String productId) {
            params.productId = productId;
            return this;
        }

        public Builder subChannelId(String subChannelId) {
            params.subChannelId = subChannelId;
            return this;
        }

        public Builder tradeName(String tradeName) {
            params.tradeName = tradeName;
            return this;
        }

        public Builder tradeDesc(String tradeDesc) {
            params.tradeDesc = tradeDesc;
            return this;
        }

        public Builder uid(String uid) {
            params.uid = uid;
            return this;
        }

        /**
         * Returns the builder's own instance without validation, so required fields may still be
         * null.
         */
        public PayParams build() {
            return params;
        }
    }
}

/*
 * Extends the pay-switch field map with order, device and signature fields. Every setter writes
 * one entry into the inherited sorted map, so toMap lists all of them in name order.
 */
package cn.midedor.sdk.v20.entity;

/**
 * 支付订单请求（fastProcess）：支付开关请求的字段，加上订单、设备、签名字段
 */
public class PayRequest extends PaySwitchRequest {

    public void setNotifyUrl(String notifyUrl) {
        fields.put("notifyUrl", notifyUrl);
    }

    public void setPayMode(String payMode) {
        fields.put("payMode", payMode);
    }

    public void setReqFee(String reqFee) {
        fields.put("reqFee", reqFee);
    }

    public void setTradeDesc(String tradeDesc) {
        fields.put("tradeDesc", tradeDesc);
    }

    public void setProductId(String productId) {
        fields.put("productId", productId);
    }

    public void setLine1Number(String line1Number) {
        fields.put("line1Number", line1Number);
    }

    public void setSimSerialNumber(String simSerialNumber) {
        fields.put("simSerialNumber", simSerialNumber);
    }

    /**
     * spType is stored as text here, while PhoneInfo holds it as an int, so the value needs
     * converting before this call.
     */
    public void setSpType(String spType) {
        fields.put("spType", spType);
    }

    public void setTradeId(String tradeId) {
        fields.put("tradeId", tradeId);
    }

    public void setRequestId(String requestId) {
        fields.put("requestId", requestId);
    }

    public void setInvoice(String invoice) {
        fields.put("invoice", invoice);
    }

    public void setUid(String uid) {
        fields.put("uid", uid);
    }

    public void setSignType(String signType) {
        fields.put("signType", signType);
    }

    /**
     * The signature is stored as an ordinary map entry; calling any setter twice keeps only the
     * last value.
     */
    public void setSign(String sign) {
        fields.put("sign", sign);
    }

    public void setReqBody(String reqBody) {
        fields.put("reqBody", reqBody);
    }
}

/*
 * Plain holder for an order id and a total amount, both kept as strings with no parsing or
 * validation; each field is null until set.
 */
package cn.midedor.sdk.v20.pay;

/**
 * 联运（百度）支付的订单信息：订单号与总金额（分）
 */
public class OtherPayPrePayInfo {

    private String orderId;
    private String totalAmount;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}

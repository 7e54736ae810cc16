/*
 * Holds one payment strategy and forwards pay() to its doPay; choosing the strategy is left to the
 * caller.
 */
package cn.midedor.sdk.v20.pay;

/**
 * 用选定的支付策略发起支付
 */
public class PayContext {

    private final BasePayStrategy strategy;

    public PayContext(BasePayStrategy strategy) {
        this.strategy = strategy;
    }

    public void pay() {
        strategy.doPay();
    }
}

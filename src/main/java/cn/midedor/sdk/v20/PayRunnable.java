/*
 * Starts a payment from one call. It requests order info through PayCenter with the manager, then
 * pays with the chosen strategy class. The caller's callback is wrapped in a PayResultForwarder
 * that also receives this runnable.
 */
package cn.midedor.sdk.v20;

import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.pay.BasePayStrategy;

/**
 * 在主线程中发起支付：请求订单信息后按支付策略支付，结果经 PayResultForwarder 交给调用方
 */
final class PayRunnable implements Runnable {

    final BaseSdkManage manage;
    private final PayParams params;
    private final Class<? extends BasePayStrategy> clazz;
    private final BaseSdkManage.SdkManageCallBack callBack;

    PayRunnable(BaseSdkManage manage, PayParams params, Class<? extends BasePayStrategy> clazz,
                BaseSdkManage.SdkManageCallBack callBack) {
        this.manage = manage;
        this.params = params;
        this.clazz = clazz;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        // Building the center, requesting the order and paying all begin inside this single run
        // call.
        PayCenter.newInstance(params).requestPayInfo(manage).toPay(new PayResultForwarder(this, callBack), clazz);
    }
}

/*
 * Passes a payment strategy's result code to PayCenter.notifyResult; the info string is ignored,
 * so only the code reaches the caller.
 */
package cn.midedor.sdk.v20;

import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.enums.SDKResultCode;

/**
 * 支付策略的结果交给支付中心通知调用方
 */
final class PayStrategyCallback implements CallBack {

    final PayCenter center;

    PayStrategyCallback(PayCenter center) {
        this.center = center;
    }

    @Override
    public void onCallBack(String info, SDKResultCode resultCode) {
        center.notifyResult(resultCode);
    }
}

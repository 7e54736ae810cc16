/*
 * Base for payment strategies: the constructor stores the order parameters, the server-issued
 * prepay string and the callback, and takes the Activity from the parameters; subclasses implement
 * doPay from these.
 */
package cn.midedor.sdk.v20.pay;

import android.app.Activity;

import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.entity.PayParams;

/**
 * 支付方式的策略：doPay 用服务器下发的订单信息 mPrePayInfo 发起支付，结果交给 mCallBack
 */
public abstract class BasePayStrategy {

    protected final PayParams mPayParams;
    /**
     * Raw prepay text; the shown subclasses either parse it as JSON or, for Alipay, pass it
     * through unchanged.
     */
    protected final String mPrePayInfo;
    protected final CallBack mCallBack;
    protected final Activity mContext;

    public BasePayStrategy(PayParams payParams, String prePayInfo, CallBack callBack) {
        this.mPayParams = payParams;
        this.mPrePayInfo = prePayInfo;
        this.mCallBack = callBack;
        this.mContext = payParams.getActivity();
    }

    public abstract void doPay();
}

/*
 * Runs the Alipay PayTask on a new background thread, since pay blocks until the payment ends,
 * then switches to the UI thread to deliver the raw result string together with a code from
 * resultCodeOf.
 */
package cn.midedor.sdk.v20.pay.channel;

import cn.midedor.core.utils.MLog;
import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.enums.SDKResultCode;
import cn.midedor.sdk.v20.pay.BasePayStrategy;

import com.alipay.sdk.app.PayTask;

/**
 * 支付宝支付：把订单信息交给支付宝（在子线程中），按 resultStatus 回调：9000 成功，6001 取消，其它失败
 */
public class AliPayStrategy extends BasePayStrategy {

    public AliPayStrategy(PayParams payParams, String prePayInfo, CallBack callBack) {
        super(payParams, prePayInfo, callBack);
    }

    @Override
    public void doPay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The true flag asks Alipay to show its own loading indicator.
                final String result = new PayTask(mContext).pay(mPrePayInfo, true);
                MLog.e("AliPayStrategy", "result: " + result);
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCallBack.onCallBack(result, resultCodeOf(result));
                    }
                });
            }
        }).start();
    }

    /**
     * Matches substrings of the raw result text, checked in order: a result containing
     * resultStatus={6001} fails the first test and passes the second, giving
     * COMMON_USER_CANCEL_ERR, while any other status falls through to COMMON_PAY_ERR.
     */
    private static SDKResultCode resultCodeOf(String result) {
        if (result.contains("resultStatus={9000}")) {
            return SDKResultCode.COMMON_PAY_OK;
        }
        if (result.contains("resultStatus={6001}")) {
            return SDKResultCode.COMMON_USER_CANCEL_ERR;
        }
        return SDKResultCode.COMMON_PAY_ERR;
    }
}

/*
 * Reads orderId from the prepay JSON and starts UnionPay with it as the transaction number;
 * nothing here calls mCallBack, because the result comes back later through the Activity.
 */
package cn.midedor.sdk.v20.pay.channel;

import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.pay.BasePayStrategy;

import com.alibaba.fastjson.JSON;
import com.unionpay.UPPayAssistEx;

/**
 * 银联支付：以订单号为交易流水号调起银联（正式环境 "00"）；结果由银联通过界面的 onActivityResult（pay_result）返回
 */
public class UpPayStrategy extends BasePayStrategy {

    public UpPayStrategy(PayParams payParams, String prePayInfo, CallBack callBack) {
        super(payParams, prePayInfo, callBack);
    }

    @Override
    public void doPay() {
        // Non-JSON prepay text makes parseObject throw, and a missing orderId passes null to
        // startPay.
        String tn = JSON.parseObject(mPrePayInfo).getString("orderId");
        UPPayAssistEx.startPay(mContext, null, null, tn, "00");
    }
}

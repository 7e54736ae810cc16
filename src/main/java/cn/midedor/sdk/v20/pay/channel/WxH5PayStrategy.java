package cn.midedor.sdk.v20.pay.channel;

import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.entity.PayParams;

/**
 * 微信 H5 支付：与支付宝 H5 支付相同，在 H5Activity 中打开订单信息里的支付页 wapRequestUrl
 */
public class WxH5PayStrategy extends AliH5PayStrategy {

    public WxH5PayStrategy(PayParams payParams, String prePayInfo, CallBack callBack) {
        super(payParams, prePayInfo, callBack);
    }
}

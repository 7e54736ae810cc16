/*
 * Starts H5Activity with the payment page URL taken from the prepay JSON and a landscape flag, so
 * the web page drives the flow; doPay itself never calls mCallBack.
 */
package cn.midedor.sdk.v20.pay.channel;

import android.content.Intent;
import android.content.res.Configuration;

import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.pay.BasePayStrategy;
import cn.midedor.sdk.v20.view.H5Activity;

import com.alibaba.fastjson.JSON;

/**
 * 支付宝 H5 支付：在 H5Activity 中打开订单信息里的支付页 wapRequestUrl，横竖屏跟随当前界面
 */
public class AliH5PayStrategy extends BasePayStrategy {

    public AliH5PayStrategy(PayParams payParams, String prePayInfo, CallBack callBack) {
        super(payParams, prePayInfo, callBack);
    }

    @Override
    public void doPay() {
        Intent intent = new Intent(mContext, H5Activity.class);
        // The prepay text must be a JSON object, or parseObject throws; if wapRequestUrl is absent
        // the extra is null.
        intent.putExtra("wapRequestUrl", JSON.parseObject(mPrePayInfo).getString("wapRequestUrl"));
        // True only for landscape; portrait or an undefined orientation gives false.
        intent.putExtra("landscape", mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE);
        mContext.startActivity(intent);
    }
}

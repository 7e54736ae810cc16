/*
 * Starts an in-app payment: requestPay logs the request fields, then on the UI thread either shows
 * a toast for amounts below 1 or builds PayParams and hands them to SdkManage.startPay. The SDK
 * callback only writes each outcome to the log, so no result is passed back to the caller.
 */
package cn.midedor.zjh;

import android.util.Log;
import android.widget.Toast;

import cn.midedor.core.utils.MLog;
import cn.midedor.sdk.v20.BaseSdkManage;
import cn.midedor.sdk.v20.SdkManage;
import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.enums.PayWay;
import cn.midedor.sdk.v20.enums.SDKResultCode;

// 支付
public class XtPay {

        /**
         * Numeric arguments reach the builder as strings, for example payerId 42 becomes "42" and
         * reqFee 6 becomes "6.0" through Float.toString.
         */
        public static void requestPay(String notifyUrl, float reqFee, String tradeDesc,
        String tradeName, int payerId, String channel, String subChannelId, int payMode, int addr, int extendData) {
          MLog.e("requestPay", "notifyUrl: " + notifyUrl + " 0钻石，1金币");
          MLog.e("requestPay", "reqFee: " + reqFee);
          MLog.e("requestPay", "tradeDesc: " + tradeDesc);
          MLog.e("requestPay", "tradeName: " + tradeName);
          MLog.e("requestPay", "payerId: " + payerId);
          MLog.e("requestPay", "channel: " + channel);
          MLog.e("requestPay", "subChannelId: " + subChannelId);
          MLog.e("requestPay", "payMode: " + payMode + " 1直接短信扣费，2界面选择支付");
          MLog.e("requestPay", "addr: " + addr);

          // The Runnable reads reqFee and the other parameters from the enclosing method, which
          // compiles because none of them is reassigned.
          ZJHActivity.app.runOnUiThread(new Runnable() {
    	  @Override
    	public void run() {
    		  // 金额小于1时不发起支付
    		  if (reqFee < 1) {
                  Toast.makeText(ZJH.app, "当前版本暂时不支持幸运牌", Toast.LENGTH_SHORT).show();
    		  }
    		  else {
                  // payWay, extInfo and productId are fixed values here; channel goes into qn, and
                  // the user id comes from SdkManage.BD_UID rather than from the arguments.
                  PayParams payParams = new PayParams.Builder(ZJH.app)
                      .payWay(PayWay.PAY_CHANNEL_OTHER)
                      .extInfo("10000000000")
                      .notifyUrl(notifyUrl)
                      .payerId(Integer.toString(payerId))
                      .payMode(Integer.toString(payMode))
                      .qn(channel)
                      .reqFee(Float.toString(reqFee))
                      .productId("888")
                      .subChannelId(subChannelId)
                      .tradeName(tradeName)
                      .tradeDesc(tradeDesc)
                      .uid(SdkManage.BD_UID)
                      .build();
                  SdkManage.getInstance().startPay(payParams, new BaseSdkManage.SdkManageCallBack() {

                    @Override
                    public void onStart(SDKResultCode resultCode, Object any) {
                      Log.d("=====onStart======", "onStart");
                    }

                    // Success is only logged with its result code and data, and no game-side
                    // handler is called.
                    @Override
                    public void onSuccess(SDKResultCode resultCode, String data) {
                      Log.d("requestPay", "onSuccess: " + resultCode + " data: " + data);
                    }

                    @Override
                    public void onFailure(SDKResultCode resultCode, String str) {
                      Log.d("=====onFailure======", "onFailure: " + str);
                    }

                    @Override
                    public void onCancel() {
                      Log.d("PayActivity", "onCancel   已经获取返回[取消mo]");
                    }
                  });
              }
          
    	}});
        
	}

}

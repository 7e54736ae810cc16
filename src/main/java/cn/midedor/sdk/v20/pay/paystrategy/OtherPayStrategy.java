/*
 * Pays through the BDGameSDK channel. The JSON prepay string held by the base strategy is parsed
 * into an OtherPayPrePayInfo, turned into a PayOrderInfo by buildOrderInfo, and handed to
 * BDGameSDK.pay. The asynchronous response code is then folded into one SDKResultCode for the
 * caller's callback. A failure while parsing or building the order reports COMMON_PAY_ERR instead,
 * and in that case the SDK is never called.
 */
package cn.midedor.sdk.v20.pay.paystrategy;

import cn.midedor.core.utils.MLog;
import cn.midedor.sdk.v20.SdkManage;
import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.enums.SDKResultCode;
import cn.midedor.sdk.v20.pay.BasePayStrategy;
import cn.midedor.sdk.v20.pay.OtherPayPrePayInfo;

import com.alibaba.fastjson.JSON;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;

public class OtherPayStrategy extends BasePayStrategy {

    public OtherPayStrategy(PayParams payParams, String prePayInfo, CallBack callBack) {
        super(payParams, prePayInfo, callBack);
    }

    @Override
    public void doPay() {
        MLog.e("OtherPayStrategy", "OtherPayStrategy 联运 支付 :" + mPrePayInfo);
        try {
            // Malformed JSON here, or a non-numeric amount in buildOrderInfo, throws before the
            // SDK call; the catch below turns that into COMMON_PAY_ERR.
            OtherPayPrePayInfo prePayInfo = JSON.parseObject(mPrePayInfo, OtherPayPrePayInfo.class);
            PayOrderInfo payOrderInfo = buildOrderInfo(prePayInfo);
                BDGameSDK.pay(mContext, payOrderInfo, null, new IResponse<PayOrderInfo>() {
                    @Override
                    public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
                        String resultStr = "";
                        // Only 0 counts as success and only -30 as a user cancel. -31, -32 and
                        // every other code report COMMON_PAY_ERR. resultStr is used only for the
                        // log line after the switch.
                        switch (resultCode) {
                            case -32:
                                resultStr = "订单已经提交，支付结果未知";
                                mCallBack.onCallBack(null, SDKResultCode.COMMON_PAY_ERR);
                                break;
                            case -31:
                                resultStr = "支付失败：" + resultDesc;
                                mCallBack.onCallBack(null, SDKResultCode.COMMON_PAY_ERR);
                                break;
                            case -30:
                                resultStr = "取消支付";
                                mCallBack.onCallBack(null, SDKResultCode.COMMON_USER_CANCEL_ERR);
                                break;
                            case 0:
                                resultStr = "支付成功:" + resultDesc;
                                mCallBack.onCallBack(null, SDKResultCode.COMMON_PAY_OK);
                                break;
                            default:
                                resultStr = "订单已经提交，支付结果未知";
                                mCallBack.onCallBack(null, SDKResultCode.COMMON_PAY_ERR);
                                break;
                        }
                        MLog.e("OtherPayStrategy", "OtherPayStrategy 联运 支付 " + " resultStr:" + resultStr);
                    }
                });
        } catch (Exception e) {
            MLog.e("OtherPayStrategy", "OtherPayStrategy 联运 支付 error:" + e.getMessage());
            mCallBack.onCallBack(null, SDKResultCode.COMMON_PAY_ERR);
        }
    }


    /**
     * 封装订单信息
     *
     * @param prePayInfo 预支付信息
     */
    private PayOrderInfo buildOrderInfo(OtherPayPrePayInfo prePayInfo) {
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.setCooperatorOrderSerial(prePayInfo.getOrderId());
        payOrderInfo.setProductName(mPayParams.getTradeName());
        // The amount is read as whole cents, so a totalAmount of "600" becomes 600. A value with a
        // decimal point or letters throws NumberFormatException, which doPay catches and reports
        // as COMMON_PAY_ERR.
        payOrderInfo.setTotalPriceCent(Long.parseLong(prePayInfo.getTotalAmount()));
        payOrderInfo.setRatio(1);
        payOrderInfo.setExtInfo(mPayParams.getQn());
        // The static SdkManage.BD_UID is read when the order is built, so the order carries
        // whatever value it holds at that moment.
        payOrderInfo.setCpUid(SdkManage.BD_UID);
        return payOrderInfo;
    }
}

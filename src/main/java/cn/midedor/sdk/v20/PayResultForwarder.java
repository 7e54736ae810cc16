/*
 * Adapts payment listener events to a BaseSdkManage.SdkManageCallBack. Cancel, failure and success
 * each log, call the matching callback method and dismiss the SDK loading indicator. Failure
 * passes the result code with an empty message, and success passes a fixed success message; each
 * of these two is followed by a toast. onStart is passed straight through without logging or
 * dismissal.
 */
package cn.midedor.sdk.v20;

import cn.midedor.core.utils.MLog;
import cn.midedor.core.view.ToastUtils;
import cn.midedor.sdk.v20.callback.OnResultListener;
import cn.midedor.sdk.v20.entity.BaseParams;
import cn.midedor.sdk.v20.entity.PayRequest;
import cn.midedor.sdk.v20.enums.SDKResultCode;

final class PayResultForwarder implements OnResultListener {
    private final BaseSdkManage.SdkManageCallBack callback;
    final PayRunnable sdkPayHandler;

    PayResultForwarder(PayRunnable sdkPayHandler, BaseSdkManage.SdkManageCallBack callBack) {
        this.sdkPayHandler = sdkPayHandler;
        this.callback = callBack;
    }

    @Override
    public final void onCancel(BaseParams baseParams) {
        MLog.e(BaseSdkManage.TAG, "onPayCancel 支付程被用户中途取消");
        this.callback.onCancel();
        BaseSdkManage.dismissLoading();
    }

    @Override
    public final void onFailure(BaseParams baseParams, SDKResultCode resultCode) {
        MLog.e(BaseSdkManage.TAG, "onPayFailure：" + resultCode.getMsg());
        // The empty string fills the message argument; the reason travels only in resultCode.
        this.callback.onFailure(resultCode, "");
        BaseSdkManage.dismissLoading();
        ToastUtils.showToast("购买失败，如果支付成功，请联系我们的客服！");
    }

    @Override
    public final void onStart(SDKResultCode resultCode, PayRequest payRequest) {
        this.callback.onStart(resultCode, payRequest);
    }

    @Override
    public final void onSuccess(SDKResultCode resultCode, BaseParams baseParams) {
        MLog.e(BaseSdkManage.TAG, "onPaySuccess");
        this.callback.onSuccess(resultCode, "支付成功");
        BaseSdkManage.dismissLoading();
        ToastUtils.showToast("购买成功，祝你游戏愉快！！");
    }
}

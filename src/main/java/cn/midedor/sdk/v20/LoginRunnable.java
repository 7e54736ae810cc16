/*
 * Runs a whole login from one call. LoginCenter is built from the params, requests login info
 * using the strategy class and the manager, then logs in. Each OnResultListener event is
 * translated into the matching SdkManageCallBack call.
 */
package cn.midedor.sdk.v20;

import cn.midedor.sdk.v20.callback.OnResultListener;
import cn.midedor.sdk.v20.entity.BaseParams;
import cn.midedor.sdk.v20.entity.LoginParams;
import cn.midedor.sdk.v20.entity.PayRequest;
import cn.midedor.sdk.v20.enums.SDKResultCode;
import cn.midedor.sdk.v20.login.BaseLoginStrategy;

/**
 * 在主线程中发起登录，并把登录结果转给调用方的 SdkManageCallBack（成功时带上服务器的应答）
 */
final class LoginRunnable implements Runnable {

    final BaseSdkManage manage;
    private final LoginParams params;
    private final Class<? extends BaseLoginStrategy> clazz;
    private final BaseSdkManage.SdkManageCallBack callBack;

    LoginRunnable(BaseSdkManage manage, LoginParams params, Class<? extends BaseLoginStrategy> clazz,
                  BaseSdkManage.SdkManageCallBack callBack) {
        this.manage = manage;
        this.params = params;
        this.clazz = clazz;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        LoginCenter.newInstance(params).requestLoginInfo(clazz, manage).toLogin(new OnResultListener() {
            @Override
            public void onStart(SDKResultCode resultCode, PayRequest payRequest) {
                callBack.onStart(resultCode, payRequest);
            }

            @Override
            public void onSuccess(SDKResultCode resultCode, BaseParams baseParams) {
                // Casts the params back to LoginParams so that only the server reply stored by
                // setResult reaches the caller. Any code routed to onSuccess, including login
                // failure or timeout, arrives here.
                callBack.onSuccess(resultCode, ((LoginParams) baseParams).getResult());
            }

            @Override
            public void onFailure(BaseParams baseParams, SDKResultCode resultCode) {
                // The failure detail is the result code's own message text.
                callBack.onFailure(resultCode, resultCode.getMsg());
            }

            @Override
            public void onCancel(BaseParams baseParams) {
                // Cancel passes on no params.
                callBack.onCancel();
            }
        });
    }
}

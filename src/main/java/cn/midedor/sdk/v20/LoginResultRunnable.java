/*
 * LoginCenter creates this with one result code; the listener and params are read from the center
 * only when it runs.
 */
package cn.midedor.sdk.v20;

import cn.midedor.sdk.v20.callback.OnResultListener;
import cn.midedor.sdk.v20.enums.SDKResultCode;

/**
 * 在主线程中通知登录结果：登录与切换账号的结果走 onSuccess（由结果码区分），
 * 参数错误、网络不可用走 onFailure
 */
final class LoginResultRunnable implements Runnable {

    private final LoginCenter center;
    private final SDKResultCode resultCode;

    LoginResultRunnable(LoginCenter center, SDKResultCode resultCode) {
        this.center = center;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        OnResultListener listener = center.resultListener;
        switch (resultCode) {
            case COMMON_PARAMS_ERR:
            case COMMON_NETWORK_NOT_AVAILABLE_ERR:
                listener.onFailure(center.params, resultCode);
                break;
            // Every other code, including LOGIN_FAILURE and LOGIN_TIMEOUT, reaches onSuccess, so
            // listeners must check the code.
            default:
                listener.onSuccess(resultCode, center.params);
                break;
        }
    }
}

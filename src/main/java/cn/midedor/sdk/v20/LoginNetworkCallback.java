/*
 * Reports each step to the center's info listener first, then passes the outcome to notifyResult.
 */
package cn.midedor.sdk.v20;

import cn.midedor.sdk.v20.enums.SDKResultCode;
import cn.midedor.sdk.v20.network.NetworkAsyncTask;
import cn.midedor.sdk.v20.response.ResponseChecker;

/**
 * 登录信息提交到服务器的回调：应答保存在登录参数中；有效应答为登录成功，其它应答为登录失败，
 * 服务器无应答为登录超时
 */
final class LoginNetworkCallback implements NetworkAsyncTask.NetworkAsyncTaskCallBack {

    final LoginCenter center;

    LoginNetworkCallback(LoginCenter center) {
        this.center = center;
    }

    @Override
    public void onStart() {
        center.infoListener.onInfoRequestStart();
    }

    @Override
    public void onSuccess(String result) {
        center.infoListener.onInfoRequestSuccess();
        // The raw reply is stored before notifying, so anyone reading the params' result sees it
        // even when the validity check fails.
        center.params.setResult(result);
        center.notifyResult(ResponseChecker.isValid(result) ? SDKResultCode.LOGIN_SUCCESS : SDKResultCode.LOGIN_FAILURE);
    }

    @Override
    public void onFailure() {
        center.infoListener.onInfoRequestFailure();
        center.notifyResult(SDKResultCode.LOGIN_TIMEOUT);
    }
}

/*
 * Routes a login result: LOGIN_SUCCESS hands the user info string to
 * LoginCenter.handleLoginSuccess, and every other result code goes to the login center's
 * notifyResult without the user info.
 */
package cn.midedor.sdk.v20;

import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.enums.SDKResultCode;

final class LoginResultCallback implements CallBack {
    final LoginCenter loginCenter;

    LoginResultCallback(LoginCenter loginCenter) {
        this.loginCenter = loginCenter;
    }

    @Override
    public final void onCallBack(String userInfo, SDKResultCode resultCode) {
        if (resultCode == SDKResultCode.LOGIN_SUCCESS) {
            LoginCenter.handleLoginSuccess(this.loginCenter, userInfo);
        } else {
            this.loginCenter.notifyResult(resultCode);
        }
    }
}

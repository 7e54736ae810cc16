/*
 * Base for channel login strategies: the constructor stores the parameters and the result callback
 * and takes the Activity from the parameters, and subclasses implement doLogin from these fields.
 */
package cn.midedor.sdk.v20.login;

import android.app.Activity;

import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.entity.LoginParams;

/**
 * 渠道登录策略：doLogin 完成渠道登录，结果交给 mCallBack
 */
public abstract class BaseLoginStrategy {

    protected final LoginParams mLoginParams;
    protected final CallBack mCallBack;
    protected final Activity mContext;

    public BaseLoginStrategy(LoginParams loginParams, CallBack callBack) {
        this.mLoginParams = loginParams;
        this.mCallBack = callBack;
        // loginParams must be non-null, since getActivity is called on it during construction.
        this.mContext = loginParams.getActivity();
    }

    public abstract void doLogin();
}

/*
 * Handles login: newInstance keeps the params in a static instance, and requestLoginInfo builds
 * the given strategy class by reflection and calls its doLogin. When the channel login succeeds,
 * handleLoginSuccess sends the user info with the params' action and param to the API URL through
 * NetworkAsyncTask. Results are posted as LoginResultRunnable, which reads the listeners stored
 * here, so toLogin and requestLoginInfo should set them before results can arrive.
 */
package cn.midedor.sdk.v20;

import android.util.Log;

import cn.midedor.sdk.v20.callback.CallBack;
import cn.midedor.sdk.v20.callback.OnInfoRequestListener;
import cn.midedor.sdk.v20.callback.OnResultListener;
import cn.midedor.sdk.v20.entity.LoginParams;
import cn.midedor.sdk.v20.entity.LoginRequest;
import cn.midedor.sdk.v20.enums.SDKResultCode;
import cn.midedor.sdk.v20.login.BaseLoginStrategy;
import cn.midedor.sdk.v20.network.NetworkAsyncTask;
import cn.midedor.sdk.v20.util.ActivityUtils;

import java.lang.reflect.Constructor;

public class LoginCenter {

    private static String TAG = "LoginCenter";

    private static LoginCenter instance;

    /**
     * Package-visible so the callback and runnable classes can reach the listeners.
     */
    OnInfoRequestListener infoListener;

    OnResultListener resultListener;

    LoginParams params;

    private LoginCenter(LoginParams params) {
        this.params = params;
    }

    /**
     * 提交登录信息到服务器
     */
    void submitLoginMsg(String msg) {
        // The message is stored in params first, so params keeps the last submitted user info as
        // well as the request.
        params.setMsg(msg);
        LoginRequest request = new LoginRequest();
        request.setMsg(params.getMsg());
        request.setAction(params.getAction());
        request.setParam(params.getParam());
        LoginNetworkCallback networkCallback = new LoginNetworkCallback(this);
        new NetworkAsyncTask(params, request.toRequestData(), networkCallback).execute(params.getApiUrl());
    }

    /**
     * 渠道登录成功：把用户信息提交到服务器
     */
    static void handleLoginSuccess(LoginCenter center, String userInfo) {
        center.submitLoginMsg(userInfo);
    }

    /**
     * 通知登录结果
     */
    final void notifyResult(SDKResultCode sdkResultCode) {
        if(params != null) {
            // Results are delivered on the UI thread of the params activity.
            params.getActivity().runOnUiThread(new LoginResultRunnable(this, sdkResultCode));
        }
    }

    public static LoginCenter newInstance(LoginParams params) {
    	// Null params leave the existing instance in place and return it, which may be null.
    	if(params != null) {
            instance = new LoginCenter(params);
    	}
        return instance;
    }
    
    /**
     * 请求登录信息
     */
    public LoginCenter requestLoginInfo(Class<? extends BaseLoginStrategy> clazz, OnInfoRequestListener infoListener) {
    	// Without an action nothing is started and neither listener is called.
    	if(params.getAction() == null) {
            Log.e(TAG, "====>请设置Action方式");
            return this;	
    	}
        this.infoListener = infoListener;
        LoginResultCallback callBack = new LoginResultCallback(this);
        try {
        	// getConstructor finds only a public constructor taking exactly (LoginParams,
        	// CallBack); if the class lacks one, the exception is caught and reported as
        	// LOGIN_FAILURE.
        	Constructor<? extends BaseLoginStrategy> constructor = clazz.getConstructor(LoginParams.class, CallBack.class);
        	BaseLoginStrategy loginStrategy = constructor.newInstance(params, callBack);
        	loginStrategy.doLogin();
        }catch (Exception e) {
			e.printStackTrace();
			notifyResult(SDKResultCode.LOGIN_FAILURE);
		}
        return this;
    }
    
    /**
     * 登录SDK
     */
    public void toLogin(OnResultListener resultListener) {
    	this.resultListener = resultListener;
    	if(params.getActivity() == null) {
            Log.e(TAG, "====>请正确设置登陆参数");
    		// Without an activity there is no UI thread to post to, so the result is given here.
    		new LoginResultRunnable(this, SDKResultCode.COMMON_NETWORK_NOT_AVAILABLE_ERR).run();
    		return;
    	}
        // An unavailable activity is reported as a parameter error; otherwise this method only
        // stores the listener and starts nothing.
        if (!ActivityUtils.isAvailable(params.getActivity())) {
        	notifyResult(SDKResultCode.COMMON_PARAMS_ERR);
        }
    }
}

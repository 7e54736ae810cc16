/*
 * Holds one static LoginSdkImp and forwards login requests to it; setLoginSdkImp must run before
 * login, or the call throws NullPointerException. restartGame relaunches the running game screen
 * on the UI thread.
 */
package cn.midedor.jni;

import android.app.Activity;
import android.content.Intent;

import cn.midedor.zjh.ZJHActivity;

/**
 * 游戏与渠道登录之间的桥：游戏经由这里请求登录，登录由设置的 LoginSdkImp 完成
 */
public final class LoginSdk {

    private static LoginSdkImp loginSdkImp;

    private LoginSdk() {
    }

    public static void setLoginSdkImp(LoginSdkImp imp) {
        loginSdkImp = imp;
    }

    /**
     * 游戏请求登录
     */
    public static void login(String host, String msg, LoginSdkCallback callback) {
        loginSdkImp.login(host, msg, callback);
    }

    /**
     * 重启游戏：结束当前游戏界面并重新打开
     */
    public static void restartGame() {
        final Activity activity = ZJHActivity.app;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, activity.getClass());
                // CLEAR_TOP removes any activities above an existing instance; finishing first and
                // then starting gives a fresh copy of the same screen class.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.finish();
                activity.startActivity(intent);
            }
        });
    }
}

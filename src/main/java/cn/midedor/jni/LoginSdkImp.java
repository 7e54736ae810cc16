/*
 * Channel login contract: every call carries the caller's message, and the three login-related
 * calls report through a LoginSdkCallback while exitGame does not.
 */
package cn.midedor.jni;

/**
 * 渠道登录的实现（由游戏通过 LoginSdk.setLoginSdkImp 设置）
 */
public interface LoginSdkImp {

    void login(String host, String msg, LoginSdkCallback callback);

    void exitGame(String msg);

    void changeAccount(String msg, LoginSdkCallback callback);

    void loginWithType(String host, String msg, int loginType, LoginSdkCallback callback);
}

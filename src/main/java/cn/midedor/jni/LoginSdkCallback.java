package cn.midedor.jni;

/**
 * 登录结果：200 成功（data 为服务器的登录应答），其它为失败
 */
public interface LoginSdkCallback {
    void onLoginResult(int code, String data);
}

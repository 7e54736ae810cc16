/*
 * Three hooks around a server request: start, then success or failure.
 */
package cn.midedor.sdk.v20.callback;

/**
 * 向服务器请求信息（登录信息、支付订单）的过程回调
 */
public interface OnInfoRequestListener {
    void onInfoRequestStart();
    void onInfoRequestSuccess();
    void onInfoRequestFailure();
}

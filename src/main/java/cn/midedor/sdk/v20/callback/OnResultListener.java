/*
 * Four-event result listener. onStart carries the pay request, success and failure carry the
 * params, and the argument order differs between onSuccess and onFailure.
 */
package cn.midedor.sdk.v20.callback;

import cn.midedor.sdk.v20.entity.BaseParams;
import cn.midedor.sdk.v20.entity.PayRequest;
import cn.midedor.sdk.v20.enums.SDKResultCode;

/**
 * 登录、支付的结果回调
 */
public interface OnResultListener {
    void onStart(SDKResultCode resultCode, PayRequest payRequest);
    void onSuccess(SDKResultCode resultCode, BaseParams baseParams);
    void onFailure(BaseParams baseParams, SDKResultCode resultCode);
    void onCancel(BaseParams baseParams);
}

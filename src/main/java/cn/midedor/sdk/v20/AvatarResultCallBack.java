/*
 * Adapts AvatarCenter's outcomes to the caller's SdkManageCallBack: success carries the avatar URL
 * with AVATAR_SUCCESS, cancel passes through, and failure uses AVATAR_FAILURE.
 */
package cn.midedor.sdk.v20;

import cn.midedor.sdk.v20.enums.SDKResultCode;

/**
 * 更换头像的结果交给调用方的 SdkManageCallBack：成功时带上头像地址
 */
final class AvatarResultCallBack implements AvatarCenter.AvatarCenterCallBack {

    private final BaseSdkManage.SdkManageCallBack callBack;

    AvatarResultCallBack(BaseSdkManage manage, BaseSdkManage.SdkManageCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSuccess(String url) {
        callBack.onSuccess(SDKResultCode.AVATAR_SUCCESS, url);
    }

    @Override
    public void onCancel() {
        callBack.onCancel();
    }

    @Override
    public void onFailure() {
        // The failure detail is the result code's own message text, not a message from the server.
        callBack.onFailure(SDKResultCode.AVATAR_FAILURE, SDKResultCode.AVATAR_FAILURE.getMsg());
    }
}

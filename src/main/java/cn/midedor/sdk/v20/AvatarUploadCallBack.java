/*
 * Handles the avatar upload network task. Start only logs. A response that ResponseChecker accepts
 * has its message field passed on as the avatar URL, while a rejected response or a network
 * failure reports failure.
 */
package cn.midedor.sdk.v20;

import cn.midedor.core.utils.MLog;
import cn.midedor.sdk.v20.network.NetworkAsyncTask;
import cn.midedor.sdk.v20.response.PayResponse;
import cn.midedor.sdk.v20.response.ResponseChecker;

/**
 * 头像上传的应答 {"status":"0","message":"头像地址"}：有效时把地址交给回调，否则失败
 */
final class AvatarUploadCallBack implements NetworkAsyncTask.NetworkAsyncTaskCallBack {

    final AvatarCenter center;

    AvatarUploadCallBack(AvatarCenter center) {
        this.center = center;
    }

    @Override
    public void onStart() {
        MLog.e("AvatarUploadCallBack", "上传头像");
    }

    @Override
    public void onSuccess(String result) {
        if (ResponseChecker.isValid(result)) {
            // PayResponse parses the reply, and its message field is taken as the URL.
            center.callBack.onSuccess(new PayResponse(result).getMessage());
        } else {
            center.callBack.onFailure();
        }
    }

    @Override
    public void onFailure() {
        center.callBack.onFailure();
    }
}

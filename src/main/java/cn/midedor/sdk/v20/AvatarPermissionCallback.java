/*
 * Handles the permission result for an avatar change. When the permission is granted, it passes
 * the stored manager, activity, picture path and callback to BaseSdkManage.updateAvatar. When it
 * is denied, it only shows a toast, so neither the update nor the callback runs.
 */
package cn.midedor.sdk.v20;

import android.app.Activity;

import cn.midedor.core.utils.PermissionUtils;
import cn.midedor.core.view.ToastUtils;

final class AvatarPermissionCallback implements PermissionUtils.PermissionsCallback {
    private final Activity activity;
    final BaseSdkManage manage;
    private final BaseSdkManage.SdkManageCallBack callback;
    private final String picturePath;

    AvatarPermissionCallback(BaseSdkManage manage, Activity activity, String picturePath, BaseSdkManage.SdkManageCallBack callBack) {
        this.manage = manage;
        this.activity = activity;
        this.picturePath = picturePath;
        this.callback = callBack;
    }

    @Override
    public final void onPermissionsResult(boolean success) {
        if (!success) {
            ToastUtils.showToast("修改头像失败！请开启相机权限");
            return;
        }
        BaseSdkManage.updateAvatar(this.manage, this.activity, this.picturePath, this.callback);

    }
}

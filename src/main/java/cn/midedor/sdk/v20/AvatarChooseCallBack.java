/*
 * Routes the avatar dialog's three choices to AvatarCenter. Album and camera start the matching
 * picker, while cancel goes straight to the center's result callback.
 */
package cn.midedor.sdk.v20;

import cn.midedor.sdk.v20.view.AvatarDialog;

/**
 * 头像对话框的选择：相册、拍照，或取消
 */
final class AvatarChooseCallBack implements AvatarDialog.AvatarDialogCallback {

    final AvatarCenter center;

    AvatarChooseCallBack(AvatarCenter center) {
        this.center = center;
    }

    @Override
    public void onChooseImage() {
        center.startAlbum();
    }

    @Override
    public void onTakePhoto() {
        center.startCamera();
    }

    @Override
    public void onCancel() {
        center.callBack.onCancel();
    }
}

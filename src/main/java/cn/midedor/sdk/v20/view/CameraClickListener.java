/*
 * Click listener for the camera button. It calls onTakePhoto on the callback first, then dismisses
 * the shared dialog and clears the static field.
 */
package cn.midedor.sdk.v20.view;

import android.view.View;

// 使用摄像头更换头像
final class CameraClickListener implements View.OnClickListener {

    private final AvatarDialog.AvatarDialogCallback listener;

    CameraClickListener(AvatarDialog.AvatarDialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onTakePhoto();
        if (AvatarDialog.dialog != null) {
            AvatarDialog.dialog.dismiss();
            AvatarDialog.dialog = null;
        }
    }

}

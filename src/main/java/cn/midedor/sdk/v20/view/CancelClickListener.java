/*
 * Click listener for the cancel button. It reports onCancel to the callback, then dismisses the
 * shared static dialog and sets it to null.
 */
package cn.midedor.sdk.v20.view;

import android.view.View;

// 取消头像更换
final class CancelClickListener implements View.OnClickListener {

    private final AvatarDialog.AvatarDialogCallback listener;

    CancelClickListener(AvatarDialog.AvatarDialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onCancel();
        if (AvatarDialog.dialog != null) {
            AvatarDialog.dialog.dismiss();
            AvatarDialog.dialog = null;
        }
    }

}

/*
 * Click listener for the gallery button. It calls onChooseImage before dismissing and nulling the
 * shared static dialog, so the chooser has already been requested when the sheet closes.
 */
package cn.midedor.sdk.v20.view;

import android.view.View;

final class ChooseImageClickListener implements View.OnClickListener {
    private final AvatarDialog.AvatarDialogCallback listener;
    ChooseImageClickListener(AvatarDialog.AvatarDialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onChooseImage();
        if (AvatarDialog.dialog != null) {
            AvatarDialog.dialog.dismiss();
            AvatarDialog.dialog = null;
        }
    }

}

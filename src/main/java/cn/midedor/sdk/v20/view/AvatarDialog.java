/*
 * Shows a bottom sheet with camera, gallery and cancel buttons and routes each tap to an
 * AvatarDialogCallback. The taps go through the three click listeners in this package, which share
 * the static dialog field with this class.
 */
package cn.midedor.sdk.v20.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.midedor.core.utils.ViewUtil;

/**
 * Bottom dialog offering camera, gallery or cancel. One static Dialog is kept. Each button
 * dismisses it and sets it to null, so the next call builds a new one; a call from another
 * activity builds a new one too.
 */
public final class AvatarDialog {

    /**
     * Package-visible because the click listeners dismiss and clear it from their own classes.
     */
    static Dialog dialog;

    public interface AvatarDialogCallback {
        void onChooseImage();
        void onTakePhoto();
        void onCancel();
    }

    public static void showAvatarDialog(Activity activity, boolean showCamera, AvatarDialogCallback listener) {
        // 请选择头像
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            dialog = new Dialog(activity, ViewUtil.findStyleByName(activity, "loadingDialogStyle"));
            dialog.setOwnerActivity(activity);
            LinearLayout inflateView = (LinearLayout) LayoutInflater.from(activity).inflate(ViewUtil.findLayoutByName(activity, "xt_avatar_dialog"), null);
            dialog.setContentView(inflateView);
            // 点击外部或返回键不能关闭
            dialog.setCanceledOnTouchOutside(false);
            // With both flags false, the back key and taps outside do not close the dialog, so the
            // user leaves it through one of its buttons and the callback is reached.
            dialog.setCancelable(false);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);// 设置显示位置
            dialogWindow.setWindowAnimations(ViewUtil.findStyleByName(activity, "avatardialogAnimation"));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;// X坐标
            lp.y = 0;// Y坐标
            // The width is the full screen width in pixels. The height is the layout's own height,
            // measured with unspecified specs (0, 0), so the window wraps its content.
            lp.width = activity.getResources().getDisplayMetrics().widthPixels;
            inflateView.measure(0, 0);
            lp.height = inflateView.getMeasuredHeight();
            lp.alpha = 9f;//设置  背景透明度
            dialogWindow.setAttributes(lp);
            ViewUtil.hideVirtualKeys(dialog.getWindow());
            Button btn_open_camera = dialog.findViewById(ViewUtil.findIDByName(activity, "btn_open_camera"));
            Button btn_choose_img = dialog.findViewById(ViewUtil.findIDByName(activity, "btn_choose_img"));
            Button btn_cancel = dialog.findViewById(ViewUtil.findIDByName(activity, "btn_cancel"));
            if (!showCamera) {
                // GONE removes the camera button from the layout, leaving only gallery and cancel
                // visible.
                btn_open_camera.setVisibility(View.GONE);
            }
            btn_open_camera.setOnClickListener(new CameraClickListener(listener));
            btn_choose_img.setOnClickListener(new ChooseImageClickListener(listener));
            btn_cancel.setOnClickListener(new CancelClickListener(listener));
        }
        dialog.show();
    }

}

/*
 * Keeps at most one non-cancelable progress dialog at a time, held in a static field.
 */
package cn.midedor.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import cn.midedor.core.utils.ViewUtil;

/**
 * 全局唯一的加载对话框
 */
public final class LoadingDialog {

    private static Dialog dialog;

    private LoadingDialog() {
    }

    public static void showLoadingDialog(Activity activity) {
        // Closing any earlier dialog first keeps only one on screen and drops the old reference.
        dismiss();
        dialog = new Dialog(activity, ViewUtil.findStyleByName(activity, "loadingDialogStyle"));
        dialog.setContentView(new ProgressBar(activity));
        // Back cannot close it, so callers must call dismiss themselves.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}

/*
 * Alert dialog with a positive button that runs the given listener. The negative button has no
 * listener, so it only dismisses the dialog.
 */
package com.midedor.sdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 确认对话框: 确定时执行 listener, 取消时关闭
 */
public class ConfirmDialog extends AlertDialog {

	public ConfirmDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
		super(activity);
		setMessage(message);
		setButton(BUTTON_POSITIVE, "确定", listener);
		setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
	}
}

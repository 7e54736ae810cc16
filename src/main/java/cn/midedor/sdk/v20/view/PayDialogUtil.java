/*
 * Keeps at most one pay-way dialog in a static field: show dismisses any previous one, builds the
 * dialog from resources looked up by name, and wires one button per PayWay plus a cancel button to
 * the same callback. dismissLoading and dismiss act on whichever dialog is current and do nothing
 * when none is shown. Calls must come from the UI thread because they touch views.
 */
package cn.midedor.sdk.v20.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import cn.midedor.core.utils.ViewUtil;
import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.enums.PayWay;
import cn.midedor.sdk.v20.enums.SDKResultCode;

/**
 * 支付方式选择对话框（布局 xt_pay_way_dialog）：每种支付方式一个按钮，以 PayWay 的名称显示。
 * 选中后显示加载状态并回调 COMMON_PAY_OK，取消回调 COMMON_USER_CANCEL_ERR。
 */
public final class PayDialogUtil {

    /** 可选的支付方式，按钮 id 为其名称的小写（如 pay_channel_alipay） */
    private static final PayWay[] PAY_WAYS = {PayWay.PAY_CHANNEL_ALIPAY, PayWay.PAY_CHANNEL_ALIH5,
            PayWay.PAY_CHANNEL_UPPAY, PayWay.PAY_CHANNEL_WXH5PAY};

    /**
     * Static, so it keeps the dialog and its Activity context referenced until dismiss clears it.
     */
    private static Dialog dialog;

    private PayDialogUtil() {
    }

    public interface PayWayCallBack {
        void onPayWaySelected(PayWay payWay, SDKResultCode resultCode);
    }

    public static void show(final PayParams payParams, final PayWayCallBack callBack) {
        dismiss();
        Activity activity = payParams.getActivity();
        // Style and layout are resolved by resource name at run time, so these names must match
        // the resources.
        dialog = new Dialog(activity, ViewUtil.findStyleByName(activity, "loadingDialogStyle"));
        dialog.setContentView(ViewUtil.findLayoutByName(activity, "xt_pay_way_dialog"));
        // Not cancelable: the back key and outside taps do not close it, only a call to dismiss.
        dialog.setCancelable(false);
        final View loading = dialog.findViewById(ViewUtil.findIDByName(activity, "pay_way_loading"));
        for (final PayWay payWay : PAY_WAYS) {
            // For example PAY_CHANNEL_UPPAY looks up the id pay_channel_uppay; toLowerCase uses
            // the default locale.
            Button button = dialog.findViewById(ViewUtil.findIDByName(activity, payWay.name().toLowerCase()));
            button.setText(payWay.getPayChannelName());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open with the loading view shown; the caller ends this with
                    // dismissLoading or dismiss.
                    loading.setVisibility(View.VISIBLE);
                    callBack.onPayWaySelected(payWay, SDKResultCode.COMMON_PAY_OK);
                }
            });
        }
        dialog.findViewById(ViewUtil.findIDByName(activity, "pay_way_cancel")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports the pay way already in payParams, not a chosen one, and leaves
                // the dialog open.
                callBack.onPayWaySelected(payParams.getPayWay(), SDKResultCode.COMMON_USER_CANCEL_ERR);
            }
        });
        dialog.show();
    }

    /**
     * 结束选择对话框的加载状态
     */
    public static void dismissLoading() {
        if (dialog != null) {
            // The loading view is looked up again by name because show keeps no reference to it.
            dialog.findViewById(ViewUtil.findIDByName(dialog.getContext(), "pay_way_loading")).setVisibility(View.GONE);
        }
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}

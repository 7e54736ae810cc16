/*
 * Gives the host app one entry point for login, payment and avatar change. login and pay post
 * LoginRunnable or PayRunnable to the UI thread of the activity in the params, and remember that
 * activity for the loading dialog. A static canPay flag lets only one payment start at a time: pay
 * clears it, and it is set again by onInfoRequestSuccess, onInfoRequestFailure or resetPayState.
 * Avatar change first checks camera and storage permissions, then hands off to AvatarCenter.
 */
package cn.midedor.sdk.v20;

import android.app.Activity;
import android.text.TextUtils;

import cn.midedor.core.utils.MLog;
import cn.midedor.core.utils.PermissionUtils;
import cn.midedor.core.utils.PropertiesUtils;
import cn.midedor.core.view.LoadingDialog;
import cn.midedor.core.view.ToastUtils;
import cn.midedor.sdk.v20.callback.OnInfoRequestListener;
import cn.midedor.sdk.v20.entity.LoginParams;
import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.enums.SDKResultCode;
import cn.midedor.sdk.v20.login.BaseLoginStrategy;
import cn.midedor.sdk.v20.pay.BasePayStrategy;

public class BaseSdkManage implements OnInfoRequestListener{

    public static String TAG = "BaseSdkManage";

    /**
     * Taken from the params of the latest login or pay call; onInfoRequestStart shows the dialog
     * on it, so it is null until one of those runs.
     */
    private Activity activity;

    /**
     * Static, so the lock is shared by every BaseSdkManage instance.
     */
    static boolean canPay = true;

    /**
     * 重置支付状态
     */
    static void resetPayState() {
        canPay = true;
    }

    /**
     * 打开头像选择
     */
    void showAvatarChoose(Activity activity, String uploadUrl, SdkManageCallBack sdkManageCallBack) {
        // The activity must be non-null: newInstance otherwise returns the previous AvatarCenter
        // instance, or null if none exists.
        AvatarCenter.newInstance(activity, uploadUrl).toAvatarChoose(new AvatarResultCallBack(this, sdkManageCallBack));
    }

    /**
     * 权限检查通过后打开头像选择
     */
    static void updateAvatar(BaseSdkManage manage, Activity activity, String uploadUrl, SdkManageCallBack sdkManageCallBack) {
        manage.showAvatarChoose(activity, uploadUrl, sdkManageCallBack);
    }

    /**
     * 关闭加载对话框
     */
    static void dismissLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * 设置Debug模式
     */
    public static void setDebugModel() {
        String debugString = PropertiesUtils.getProperty("debugModel");
        // Debug logging is on only when the property equals "true" in any case, so "TRUE" enables
        // it while "yes", an empty value or a missing key disables it.
        MLog.setDebug(!TextUtils.isEmpty(debugString) && "true".equalsIgnoreCase(debugString));
    }

    /**
     * 登录平台
     */
    public void login(final LoginParams params, final Class<? extends BaseLoginStrategy> clazz,
                      final SdkManageCallBack sdkManageCallBack) {
        activity = params.getActivity();
        //移到主线程中调用
        activity.runOnUiThread(new LoginRunnable(this, params, clazz, sdkManageCallBack));
    }

    @Override
    public void onInfoRequestFailure() {
    	MLog.e(TAG, "onInfoRequestFailure");
        LoadingDialog.dismiss();
        // The payment lock is released once the info request ends, whether it succeeded or failed.
        canPay = true;
    }

    @Override
    public void onInfoRequestStart() {
    	MLog.e(TAG, "onInfoRequestStart");
        LoadingDialog.showLoadingDialog(activity);
    }

    @Override
    public void onInfoRequestSuccess() {
    	MLog.e(TAG, "onInfoRequestSuccess");
        LoadingDialog.dismiss();
        canPay = true;
    }

    /**
     * 发起平台支付
     */
    public void pay(final PayParams params, final Class<? extends BasePayStrategy> clazz,
                    final SdkManageCallBack sdkManageCallBack) {
    	MLog.e(TAG, "start Pay isStartPay:" + canPay);
        if (canPay) {
            // Cleared before the runnable is posted, so a second call made while this payment is
            // pending only shows the toast.
            canPay = false;
            activity = params.getActivity();
            activity.runOnUiThread(new PayRunnable(this, params, clazz, sdkManageCallBack));
        } else {
            // 商品正在进行购买时提示购买状态
            ToastUtils.showToast("购买项目正在进行中，请等待！！！");
        }
    }
    
    /**
     * 更换玩家头像
     * @param uploadUrl 上传头像地址
     * @param sdkManageCallBack 回调
     */
    public void startAvatarChoose(final Activity activity, String uploadUrl,
                                  final SdkManageCallBack sdkManageCallBack) {
        // Both the camera and storage permission groups are checked; the callback carries the
        // arguments needed to open the chooser once they are granted.
        PermissionUtils.newInstance().checkPermission(activity, new AvatarPermissionCallback(
                this, activity, uploadUrl, sdkManageCallBack),
                PermissionUtils.multigroup(PermissionUtils.CAMERA, PermissionUtils.STORAGE));
    }

    /**
     * SDK方法执行平台提供回调
     */
    public interface SdkManageCallBack {
        void onSuccess(SDKResultCode sdkResultCode, String msg);
        void onFailure(SDKResultCode sdkResultCode, String msg);
        void onStart(SDKResultCode sdkResultCode, Object object);
        void onCancel();
    }

}

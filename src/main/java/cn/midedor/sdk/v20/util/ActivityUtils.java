/*
 * Static helpers: one checks that an Activity is neither finishing nor destroyed, the other
 * reports whether an active network is connected.
 */
package cn.midedor.sdk.v20.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 界面与网络状态
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * 界面仍可使用（未结束、未销毁）
     */
    public static boolean isAvailable(Activity activity) {
        // isDestroyed needs API level 17 or higher.
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 当前有已连接的网络
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both yield false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

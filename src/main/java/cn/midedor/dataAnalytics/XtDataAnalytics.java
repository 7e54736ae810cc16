/*
 * resumedAt is a single static timestamp shared by every page, so onResume and onPause must
 * alternate. A pause with no earlier resume counts the time since boot.
 */
package cn.midedor.dataAnalytics;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * 页面使用时长统计：onResume 开始计时，onPause 把本次时长累加到该页面的总时长（毫秒），
 * 保存在 SharedPreferences "xt_data_analytics" 中，键为页面类名
 */
public final class XtDataAnalytics {

    private static final String PREFS = "xt_data_analytics";

    private static long resumedAt;

    private XtDataAnalytics() {
    }

    public static void onResume(Activity activity) {
        resumedAt = SystemClock.elapsedRealtime();
    }

    public static void onPause(Activity activity) {
        // Example: resumed at 10000 ms and paused at 13500 ms adds 3500 to the page's stored
        // total.
        long duration = SystemClock.elapsedRealtime() - resumedAt;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        String page = activity.getClass().getName();
        prefs.edit().putLong(page, prefs.getLong(page, 0) + duration).apply();
    }
}

/*
 * Writes error-level logs through android.util.Log only after setDebug(true); the flag starts
 * false and is shared by the whole process.
 */
package cn.midedor.core.utils;

import android.util.Log;

/**
 * SDK 日志：仅在 Debug 模式下输出
 */
public final class MLog {

    private static final String TAG = "MLog";

    private static boolean debug = false;

    private MLog() {
    }

    public static void setDebug(boolean debug) {
        MLog.debug = debug;
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (debug) {
            // String.valueOf logs a null message as the text null.
            Log.e(tag, String.valueOf(msg));
        }
    }
}

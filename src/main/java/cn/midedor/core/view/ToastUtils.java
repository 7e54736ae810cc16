/*
 * Shows short toasts without a caller-supplied Context by fetching the current Application through
 * reflection.
 */
package cn.midedor.core.view;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示信息，使用应用的 Context 显示
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String msg) {
        Toast.makeText(application(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 当前进程的 Application（调用方不传 Context）
     */
    private static Context application() {
        try {
            // A reflection failure becomes an IllegalStateException, so showToast throws instead
            // of silently skipping the message.
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}

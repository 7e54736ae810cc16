/*
 * Looks up resource IDs by name in the app's own package, and sets window display flags.
 */
package cn.midedor.core.utils;

import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 按名称查找资源，以及窗口显示设置
 */
public final class ViewUtil {

    private ViewUtil() {
    }

    private static int find(Context context, String name, String type) {
        // getIdentifier returns 0 when no resource of that name and type exists, so callers get 0
        // rather than an exception and must check for it.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int findIDByName(Context context, String name) {
        return find(context, name, "id");
    }

    public static int findLayoutByName(Context context, String name) {
        return find(context, name, "layout");
    }

    public static int findStyleByName(Context context, String name) {
        return find(context, name, "style");
    }

    /**
     * 隐藏虚拟按键（导航栏），全屏沉浸显示
     */
    public static void hideVirtualKeys(Window window) {
        // IMMERSIVE_STICKY keeps the bars hidden again after a swipe briefly reveals them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

/*
 * TimerTask that, when it fires on the Timer thread, posts webView.destroy to the activity's UI
 * thread, since WebView methods must run there.
 */
package cn.midedor.sdk.v20.view;

import java.util.TimerTask;

/**
 * 页面关闭后释放 WebView（在主线程中 destroy）
 */
final class CleanupTimerTask extends TimerTask {

    private final H5Activity activity;

    CleanupTimerTask(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.webView.destroy();
            }
        });
    }
}

/*
 * Returning true consumes the long press and suppresses the WebView's selection menu; it returns
 * false only for image hits, so only those get the default handling.
 */
package cn.midedor.sdk.v20.view;

import android.view.View;
import android.webkit.WebView;

/**
 * 网页长按：文字与链接不弹出选择/复制菜单；只有长按图片时交给 WebView 默认处理
 */
final class WebViewLongClickListener implements View.OnLongClickListener {

    private final H5Activity activity;

    WebViewLongClickListener(H5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        int type = activity.webView.getHitTestResult().getType();
        return type != WebView.HitTestResult.IMAGE_TYPE && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
    }
}

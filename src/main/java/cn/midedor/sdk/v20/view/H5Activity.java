/*
 * Hosts a full-screen WebView for a URL passed in the launching intent, with a JavaScript bridge,
 * an image upload flow and a back key that walks the page history. A page's file-chooser request
 * only stores its ValueCallback. A page alert opens AvatarDialog, whose handler launches a picker
 * or the camera; onActivityResult then answers the stored callback by request code and clears it.
 * onCreate must set up the window before setContentView, and must set the activity field before
 * initWebView because the clients and the bridge use it.
 */
package cn.midedor.sdk.v20.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.midedor.core.utils.MLog;
import cn.midedor.core.utils.PhoneUtil;
import cn.midedor.core.utils.ViewUtil;
import cn.midedor.core.view.LoadingDialog;
import cn.midedor.core.view.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

public class H5Activity extends Activity {

    private static String TAG = "H5Activity";
    // 要打开的Url
    private String url = "";
    /**
     * Read from the intent in onCreate; it fixes the screen orientation for the life of the
     * activity.
     */
    private boolean landscape = false;
    WebView webView;
    /**
     * Set to this activity in onCreate; the bridge, the clients and onDestroy all call through it.
     */
    Activity activity;
    private WebSettings webSettings;
    /**
     * Pending callback from the older openFileChooser overloads. It is answered with one Uri or
     * null and then cleared.
     */
    ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser. It is answered with a Uri array, empty on cancel or
     * failure, and then cleared.
     */
    ValueCallback<Uri[]> uploadMessageAboveL;

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        // Called once from onCreate after webView and url are set. History, form data and cache
        // are cleared before the first load.
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //图片自动加载
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            //先不加载图片，优先加载文字，页面加载完毕后再开启
            webSettings.setLoadsImagesAutomatically(false);
        }
        //设置UA标识
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 4.0.3; zh-cn; M032 Build/IML74K) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        // JS支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);// 放大缩小控制
        webSettings.setAppCacheEnabled(false);//缓存控制，默认不缓存
        webSettings.setDomStorageEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        // 给每次加载的url加上时间参数
        String time = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
        if (url.indexOf("?") > 0) {
            webView.loadUrl(url + "&time=" + time);
        } else {
            webView.loadUrl(url + "?time=" + time);
        }
        //设置Web视图
        webView.requestFocus();
        // Pages reach the methods below as submitlistner.close, submitlistner.openQQ and
        // submitlistner.phoneCall; each is exposed through its @JavascriptInterface annotation.
        webView.addJavascriptInterface(new SDKJavascriptInterface(), "submitlistner");
        webView.setSaveEnabled(false);
        webView.setOnLongClickListener(new WebViewLongClickListener(this));
        webView.setWebChromeClient(new H5WebChromeClient());
        webView.setWebViewClient(new H5WebViewClient());
    }


    /**
     * JS 交互
     */
    public class SDKJavascriptInterface {

        /**
         * 关闭弹框
         */
        @JavascriptInterface
        public void close(String viewClose) {
            MLog.e(TAG, "SDKJavascriptInterface  viewClose:" + viewClose);
            // Finishes the hosting activity whatever string the page passes; the argument is only
            // logged.
            activity.finish();
        }

        /**
         * 激活QQ
         */
        @JavascriptInterface
        public void openQQ(String qq) {
            MLog.e(TAG, "SDKJavascriptInterface  openQQ:" + qq);
            try {
                // The string is parsed as a URI and opened as a browsable VIEW intent with
                // component and selector cleared, so the system resolves the target. When no
                // activity matches, the toast below is shown.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(qq));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                activity.startActivity(intent);
            } catch (android.content.ActivityNotFoundException ex) {
                ToastUtils.showToast("检查到您手机没有安装QQ，请安装后使用该功能");
            }
        }

        /**
         * 激活电话
         */
        @JavascriptInterface
        public void phoneCall(String phoneNumber) {
            MLog.e(TAG, "SDKJavascriptInterface  phoneNumber:" + phoneNumber);
                PhoneUtil.phoneCall(activity, phoneNumber);
        }
    }

    public class H5WebViewClient extends WebViewClient {
        /**
         * 页面加载完毕
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // Turns image loading back on where initWebView held it off.
            if (!webSettings.getLoadsImagesAutomatically()) {
                webSettings.setLoadsImagesAutomatically(true);
            }
            MLog.e(TAG, "onPageFinished");
            LoadingDialog.dismiss();
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            MLog.e(TAG, "onPageStarted");
            // Dismissed again by onPageFinished or onReceivedError.
            LoadingDialog.showLoadingDialog(activity);
            super.onPageStarted(view, url, favicon);
        }

        /**
         * 页面加载错误
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            MLog.e(TAG, "onReceivedError");
            LoadingDialog.dismiss();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            MLog.e(TAG, "onReceivedSslError");
            // Cancelling the handler stops loading a page whose certificate check failed instead
            // of proceeding.
            handler.cancel();
        }

        /**
         * 重定向Url
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String preUrl) {
            MLog.e(TAG, "shouldOverrideUrlLoading url:" + preUrl);
            if (preUrl != null) {
                try {
                    // http and https stay in this WebView. Other schemes go to the system with
                    // request code 100008, which onActivityResult does not handle. A null URL
                    // returns false so the WebView loads it itself; a scheme that no app opens is
                    // not loaded.
                    if (preUrl.startsWith("http:") || preUrl.startsWith("https:")) {
                        // 重定向到网页
                        view.loadUrl(preUrl);
                        return true;
                    } else {
                        // 非http链接交给系统打开
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(preUrl));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivityForResult(intent, 100008);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
            }
            return false;
        }
    }

    //Web视图
    public class H5WebChromeClient extends WebChromeClient {
        // 所属的H5Activity
        final H5Activity outer = H5Activity.this;

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            MLog.e(TAG, "onJsAlert url:" + url + " message:" + message + " result:" + result);
            // 弹出图片选择对话框
            AvatarDialog.showAvatarDialog(activity, false, new AvatarDialogActionHandler(this));
            // Confirming the JsResult lets the page's alert() call return at once, without a
            // native alert box.
            result.confirm();
            return true;
        }

        // 旧接口的文件选择回调
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            MLog.e(TAG, "openFileChooser 3.0--版本");
            // Each overload only stores the callback. Nothing is launched until the avatar
            // dialog's gallery or camera choice.
            uploadMessage = uploadMsg;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            MLog.e(TAG, "openFileChooser  3.0++版本 " + acceptType);
            uploadMessage = uploadMsg;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                String capture) {
            MLog.e(TAG, "openFileChooser:");
            uploadMessage = uploadMsg;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            MLog.e(TAG, "onShowFileChooser:");
            uploadMessageAboveL = filePathCallback;
            // Returning true tells the WebView the app will answer filePathCallback itself. It is
            // answered later, from onActivityResult or AvatarDialogActionHandler.onCancel.
            return true;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MLog.e(TAG, "onActivityResult  requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Request code 1 answers the single-Uri callback and code 2 the Uri[] callback. Code 3,
        // from the camera, answers whichever of the two is pending, the single-Uri one first. A
        // cancelled result or a null intent gives null, or an empty array for Uri[]. Any other
        // code, such as 100008, is ignored.
        if (requestCode == 1) {
            if (null == uploadMessage) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        } else if (requestCode == 2) {
            if (uploadMessageAboveL == null)
                return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (result != null) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{result});
            } else {
                uploadMessageAboveL.onReceiveValue(new Uri[]{});
            }
            uploadMessageAboveL = null;
        } else if (requestCode == 3) {
            //拍照
            if (uploadMessage != null) {
                // Same mapping as codes 1 and 2, applied to whichever callback is pending.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            } else if (uploadMessageAboveL != null) {
                // 接收拍照返回值
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                } else {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{});
                }
                uploadMessageAboveL = null;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MLog.e(TAG, "onCreate onCreate onCreate onCreate");
        Intent intent = getIntent();
        // The landscape extra defaults to false. wapRequestUrl is used exactly as given when
        // initWebView builds the loaded URL.
        landscape = intent.getBooleanExtra("landscape", false);
        url = intent.getStringExtra("wapRequestUrl");
        if (landscape) {
            MLog.e(TAG, "SCREEN_ORIENTATION_LANDSCAPE");
            // 横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            MLog.e(TAG, "SCREEN_ORIENTATION_PORTRAIT");
            // 竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(ViewUtil.findLayoutByName(this, "xt_webview"));
        webView = findViewById(ViewUtil.findIDByName(this, "midedor_webview"));
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Assigned before initWebView because the bridge and the WebView clients call through
        // activity.
        activity = H5Activity.this;
        ViewUtil.hideVirtualKeys(getWindow());
        initWebView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MLog.e(TAG, "H5Activity  onDestroy");
        if (webView != null) {
            webSettings.setBuiltInZoomControls(true);
            webView.setVisibility(View.GONE);
            long delay = ViewConfiguration.getZoomControlsTimeout();
            // Zoom controls are turned back on and the view is hidden. CleanupTimerTask then runs
            // on a Timer thread after the zoom controls timeout from ViewConfiguration.
            new Timer().schedule(new CleanupTimerTask(this), delay);
        }
        // The WebView database files are deleted by name whether or not webView was set.
        activity.deleteDatabase("webview.db");
        activity.deleteDatabase("webviewCache.db");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back moves to the previous page only when history exists and the current index is above
        // 0. On the first page, or for any other key, the default Activity handling runs.
        if (webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.copyBackForwardList().getCurrentIndex() > 0) {
            webView.goBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}

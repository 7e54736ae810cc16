/*
 * Shows a full-screen WebView payment page whose URL and orientation come from the launching
 * intent. Before loading, it clears history, form data and cache and turns off caching, then
 * appends a time parameter to the URL. The page reports back through finishWithStatus, which sets
 * result code 98101 with a "statusCode" string and finishes. Click, long-click, JavaScript,
 * page-load and delayed-destroy handling live in helper classes that each receive this activity.
 */
package com.midedor.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.midedor.sdk.ui.ResUtil;

import java.util.Timer;

public class H5PayActivity extends Activity {

	WebView webView;
	/**
	 * 是否横向
	 */
	private boolean landscape = false;
	/**
	 * 支付链接
	 */
	private String payUrl = "";
	private Button closeButton;
	Activity activity;
	WebSettings webSettings;

	// 带状态码返回结果并关闭页面
	final void finishWithStatus(String statusCode) {
		// The status travels as the "statusCode" bundle extra, and the result code is always
		// 98101. Back with no web history passes "-999".
		Intent data = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("statusCode", statusCode);
		data.putExtras(bundle);
		this.setResult(98101, data);
		finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 取消标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 取消状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Intent intent = getIntent();
		// A missing extra means false, so the page opens in portrait.
		landscape = intent.getBooleanExtra("landscape", false);
		if (landscape) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// 支付请求地址
		payUrl = intent.getStringExtra("wapPayRequestUrl");
		// Layout and view ids are resolved by name at runtime through ResUtil rather than through
		// R.
		setContentView(ResUtil.getLayoutId(this, "midedor_layout_webview"));
		activity = this;

		webView = findViewById(ResUtil.getResId(this, "midedor_webview"));
		closeButton = findViewById(ResUtil.getResId(this, "recharge_center_close"));
		closeButton.setOnClickListener(new CloseClickListener(this));

		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

		webSettings = webView.getSettings();
		// Images load automatically only on KitKat and later; on older versions they start
		// disabled.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webSettings.setLoadsImagesAutomatically(true);
			
		} else {
			webSettings.setLoadsImagesAutomatically(false);
		}
		
		webSettings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 4.0.3; zh-cn; M032 Build/IML74K) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");  
		// Together with the disabled caches and LOAD_NO_CACHE below, this keeps pages and form
		// data from an earlier session from being reused.
		webView.clearHistory();
		webView.clearFormData();
		webView.clearCache(true);
		

		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setAppCacheEnabled(false);
		webSettings.setSaveFormData(false);
		webSettings.setDomStorageEnabled(false);

		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);



		// Formats the local time as 14 digits (year, month, day, hour, minute, second), which
		// makes each request URL distinct.
		Time time = new Time();
		time.setToNow();

		// A URL that already has a query gets "&time=…": for example "p?id=1" becomes
		// "p?id=1&time=" followed by 14 digits. Otherwise "?time=…" is added. A "?" at index 0
		// takes the else branch.
		if (payUrl.indexOf("?") > 0) {
			webView.loadUrl(payUrl + "&time=" + time.format("%Y%m%d%H%M%S"));
		} else {
			webView.loadUrl(payUrl + "?time=" + time.format("%Y%m%d%H%M%S"));
		}

		webView.requestFocus();
		// Page scripts reach the JsBridge object under the name "submitlistner".
		webView.addJavascriptInterface(new JsBridge(this), "submitlistner");
		webView.setSaveEnabled(false);
		webView.setOnLongClickListener(new LongClickListener(this));
		webView.setWebViewClient(new PayWebViewClient(this));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The WebView is hidden right away. Destroying it is left to DestroyTask, which runs on
		// the Timer's thread once the zoom controls timeout has passed.
		if (webView != null) {

			webSettings.setBuiltInZoomControls(true);
			webView.setVisibility(View.GONE);
			long timeout = ViewConfiguration.getZoomControlsTimeout();
			Timer timer = new Timer();
			// 等缩放控件超时后再执行销毁任务
			DestroyTask destroyTask = new DestroyTask(this, timer);
			timer.schedule(destroyTask, timeout);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back first walks the web history; at its start it ends with "-999". Returning true stops
		// the default back handling from running as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finishWithStatus("-999");
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}
	

}

/*
 * Main game activity: it loads the native "game" library when the class is first initialised,
 * registers BaiDuLoginSdk as the login implementation, sets up SdkManage, and forwards resume,
 * pause, finish and destroy to SdkManage after the superclass call.
 */
package cn.midedor.zjh;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.midedor.dataAnalytics.XtDataAnalytics;
import cn.midedor.jni.LoginSdk;
import cn.midedor.sdk.v20.SdkManage;

public class ZJH extends ZJHActivity {

	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The login implementation is registered before initSDK, so it is already in place when
		// the SDK is started.
		LoginSdk.setLoginSdkImp(new BaiDuLoginSdk());

		SdkManage.getInstance().initSDK(app);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SdkManage.getInstance().onDestroy(app);

	}

	@Override
	protected void onResume() {

		super.onResume();

		// 调用sdk的OnResume方法
		SdkManage.getInstance().onResume(app);
		// Analytics gets resume after the SDK does, and onPause keeps the same order.
		XtDataAnalytics.onResume(this);
	}

	@Override
	protected void onPause() {

		super.onPause();

		// 调用sdk的OnPause方法
		SdkManage.getInstance().onPause(app);
		XtDataAnalytics.onPause(this);
	}

	@Override
	public void finish() {
		super.finish();

		// 调用sdk的finish方法
		SdkManage.getInstance().finish(app);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		switch (keyCode) {
			// Back goes to the GL view and is reported as handled, so the default Activity back
			// handling never runs.
			case KeyEvent.KEYCODE_BACK:
				// 返回键交给游戏视图处理
				this.getGLSurfaceView().onKeyDown(keyCode, event);
				ret = true;
				
				break;
			default:
				ret = super.onKeyDown(keyCode, event);
				break;
		}
		return ret;
	}

	/**
	 * 退出游戏
	 */
	public static void exitGame() {
		// SdkManage.exitGames runs on the UI thread no matter which thread calls exitGame.
		app.runOnUiThread(new Runnable() {
			public void run() {
				SdkManage.getInstance().exitGames(app);
			}
		});
	}

}

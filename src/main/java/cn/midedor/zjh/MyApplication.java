/*
 * Initializes the Baidu game SDK as soon as the app process creates its Application.
 */
package cn.midedor.zjh;

import android.app.Application;

import com.baidu.gamesdk.BDGameSDK;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		BDGameSDK.initApplication(this);
	}
}

/*
 * Connects the game to the BDGameSDK library through a lazily created singleton. initSDK
 * configures and starts the library. startLogin stores its arguments, and if initialization has
 * not yet succeeded, it leaves isFirstLogin set so the init callback replays the login. Payments
 * always go through PAY_CHANNEL_OTHER with OtherPayStrategy, and the lifecycle methods pass the
 * host activity's events to the library.
 */
package cn.midedor.sdk.v20;

import android.app.Activity;
import android.widget.Toast;

import cn.midedor.core.utils.MLog;
import cn.midedor.core.utils.PropertiesUtils;
import cn.midedor.sdk.v20.entity.LoginParams;
import cn.midedor.sdk.v20.entity.PayParams;
import cn.midedor.sdk.v20.enums.PayWay;
import cn.midedor.sdk.v20.login.OtherLogin;
import cn.midedor.sdk.v20.pay.paystrategy.OtherPayStrategy;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;

public class SdkManage extends BaseSdkManage{
	public static String BD_UID;
	public static boolean isInitSDKOk = false;
	public static boolean isFirstLogin = false;
	
	private static SdkManage mSdkManage;
	private static SdkManageCallBack mCallBack;
	private static LoginParams mLoginParams;
	
	private SdkManage(){}
	public static synchronized SdkManage getInstance() {
		//线程同步
		if(mSdkManage == null){
			mSdkManage = new SdkManage();
		}
		return mSdkManage;
	}

	/**
	 * 初始化SDK
	 * @param context
	 * @return void
	 */
	public void initSDK(final Activity context) {
		MLog.e("===initSDK===");
		BDGameSDKSetting setting = new BDGameSDKSetting();
		// A BD_APP_ID property that is missing or not a decimal integer makes Integer.valueOf
		// throw here, before init is called.
		setting.setAppID(Integer.valueOf(PropertiesUtils.getProperty("BD_APP_ID")));
		setting.setAppKey(PropertiesUtils.getProperty("BD_APP_KEY"));
		// 设置当前所使用的服务器环境
		setting.setDomain(BDGameSDKSetting.Domain.RELEASE);
		// 设置SDK运行的横竖屏环境
		setting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
		
		BDGameSDK.init(context, setting, new IResponse<Void>() {

			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				switch (resultCode) {
				// 初始化成功
				case 0:
					MLog.e("===initSDK===初始化成功");
					BDGameSDK.getAnnouncementInfo(context);
					isInitSDKOk = true;
					// A login requested before initialization finished is replayed here with the
					// stored params and callback; clearing the flag keeps the replay to one run.
					if(isFirstLogin && mLoginParams != null){
						mSdkManage.login(mLoginParams, OtherLogin.class, mCallBack);
						isFirstLogin = false;
					}
					break;
				// 初始化失败，游戏将退出
				default:
					MLog.e("===initSDK===初始化失败");
					Toast.makeText(context, "启动失败", Toast.LENGTH_LONG).show();
					context.finish();
					break;
				}
			}
        });
	}
	
	/**
	 * login 登陆
	 * @param loginParams	登陆参数
	 * @param callBack	回调
	 * @return void
	 */
	public void startLogin(LoginParams loginParams,SdkManageCallBack callBack) {
		// Stored statically so that initSDK's callback can replay the login. isFirstLogin is set
		// first and cleared at once when initialization has already succeeded.
		mLoginParams = loginParams;
		mCallBack = callBack;
		
		isFirstLogin = true;
		if (isInitSDKOk) {
			isFirstLogin = false;
			mSdkManage.login(loginParams, OtherLogin.class,callBack);
		}
	}
	
	/**
	 * imPay 支付
	 * @param payParams	支付参数
	 * @param callBack	回调
	 */
	public void startPay(PayParams payParams,SdkManageCallBack callBack) {
		// Overwrites any pay way the caller set, so every payment made here uses the other-channel
		// strategy.
		payParams.setPayWay(PayWay.PAY_CHANNEL_OTHER);
		mSdkManage.pay(payParams, OtherPayStrategy.class, callBack);
	}

	/**
	 * 在主Activity的onResume方法中须调用该方法
	 * @param context
	 * @return void
	 */
	public void onResume(Activity context) {
		MLog.e("onResume()");	
		BDGameSDK.onResume(context);
	}

	/**
	 * 在主Activity的onPause方法中须调用该方法
	 * @param context
	 * @return void
	 */
	public void onPause(Activity context) {
		MLog.e("onPause()");	
		BDGameSDK.onPause(context);
	}

	/**
	 * 在主Activity finish时调用该方法
	 * @param context
	 * @return void
	 */
	public void finish(Activity context) {
		MLog.e("finish()");	
		BDGameSDK.closeFloatView(context);
	}

	/**
	 * 在主Activity的onDestroy方法中须调用该方法
	 * @param context
	 * @return void
	 */
	public void onDestroy(Activity context) {
		// Only logs; no library call is made on destroy.
		MLog.e("onDestroy()");	
	}

	/**
	 * 在点击退出游戏按钮后，调用该方法	
	 * @param context
	 * @return void
	 */
	public void exitGames(final Activity context) {
		MLog.e("exitGames()");	
		BDGameSDK.gameExit(context, new OnGameExitListener() {
			@Override
			public void onGameExit() {
				// Once the library reports the exit, the activity is finished and the process is
				// then ended with System.exit(0).
				context.finish();
				System.exit(0);
			}
		});
	}
}

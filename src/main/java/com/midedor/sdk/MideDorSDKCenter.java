/*
 * Singleton entry point that a game calls to set up the SDK, log in and pay. initSDK stores the
 * activity and debug flag in static fields and creates the payment core by reflection. It then
 * reads game parameters from the init.data asset into a shared PayRequest and builds the ad page,
 * the analytics and the Baidu game SDK settings. startPay fills the same PayRequest from the
 * caller's map and hands it to the payment core along with the device info cached at init. The
 * lifecycle, login and payment methods rely on fields that initSDK creates, so initSDK must run
 * first.
 */
package com.midedor.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.midedor.sdk.core.PaymentCenter;
import com.midedor.sdk.model.PhoneInfo;
import com.midedor.sdk.login.InitBaiDuCallback;
import com.midedor.sdk.login.LoginCallback;
import com.midedor.sdk.login.LoginManager;
import com.midedor.sdk.pay.PayCallback;
import com.midedor.sdk.pay.PayRequest;
import com.midedor.sdk.pay.impl.PaymentCenterImpl;
import com.midedor.sdk.utils.DeviceUtils;
import com.midedor.sdk.utils.Mlog;
import com.midedor.sdk.utils.SdkConfig;
import com.midedor.sdk.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;

public class MideDorSDKCenter {
	private static MideDorSDKCenter instance;
	/**
	 * Static and cached across instances: getGameCenter fills it once and every later call reuses
	 * it.
	 */
	private static PaymentCenter gameCenter;
	
	public static Activity context;
	public static boolean isDebug = false;
	private PhoneInfo phoneInfo;
	/**
	 * One request object is shared by every payment, so the init.data values set once stay in
	 * place while startPay overwrites the per-payment fields.
	 */
	private PayRequest payRequest;
	static InitBaiDuCallback baiduInitCallback;

	private ActivityAdPage adPage;
	private ActivityAnalytics analytics;

	private MideDorSDKCenter() {

	}

	/**
	 * Not synchronized: the first caller creates the single instance, and every later call returns
	 * it.
	 */
	public static MideDorSDKCenter getInstance() {
		if (instance == null)
			instance = new MideDorSDKCenter();
		return instance;
	}

	public void onRestart() {

	}

	public void onStop() {
		// Requires initSDK to have run, because adPage and analytics are only assigned there.
		adPage.onStop();
	}

	
	
	public void onDestroy() {
		adPage.onDestroy();
	}

	public void onPause() {
		adPage.onPause();
		analytics.onPause();
	}

	public void onResume() {
		adPage.onResume();
		analytics.onResume();
	}

	public void onNewIntent(Intent intent) {

	}

	/**
	 * Activity结果回调(空实现)
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		
	}


	/**
	 * 执行SDK登陆操作
	 */
	public void doSdkLogin(final String userName, final String password,
			LoginCallback loginCallback) {
		// Makes sure the payment core exists but ignores the return value; each login goes through
		// a fresh LoginManager.
		getGameCenter();
		new LoginManager().login(userName, password, loginCallback);
	}
 

	/**
	 * 取支付类型
	 * 
	 * @param payMode 支付方式编号
	 * @return 支付类型名称
	 */
	public String getPayType(int payMode) {
		String payType = "";
		// Codes with no case, such as 9, 10, 13 or 15, match nothing and return the empty string.
		switch (payMode) {
		case 1:
			payType = "银联支付";
			break;
		case 2:
			payType = "支付宝";
			break;
		case 3:
			payType = "短信支付-深圳市盈华讯方通信(全网)";
			break;
		case 4:
			payType = "短信支付-广州朗天电信支付(电信)";
			break;
		case 5:
			payType = "神州付-玩乐付(类先玩后付)";
			break;
		case 6:
			payType = "移动MM";
			break;
		case 7:
			payType = "神州支付-充值卡";
			break;
		case 8:
			payType = "彩客易付(全网)";
			break;
		case 11:
			payType = "微信支付";
			break;
		case 12:
			payType = "财付通";
			break;
		case 14:
			payType = "联通沃支付";
			break;
		case 16:
			payType = "易宝-快捷支付";
			break;
		case 17:
			payType = "斯凯(全网)";
			break;
		case 18:
			payType = "首游时空(全网)";
			break;
		case 19:
			payType = "魅族支付";
			break;
		}
		return payType;
	}

	/**
	 * 获取支付中心实例
	 * 
	 * @return PaymentCenter实例
	 */
	public PaymentCenter getGameCenter() {

		String classPath = PaymentCenterImpl.class.getName();
		// Returns the cached core when there is one. Otherwise it needs context: before initSDK
		// sets it, the method returns null and creates neither the core nor payRequest.
		if (gameCenter != null) {
			return gameCenter;
		}
		try {
			if (context == null) {
				return null;
			}
			if (payRequest == null) {
				payRequest = new PayRequest();
			}
			// Calls the static getInstance of the implementation class by reflection, so
			// gameCenter becomes the PaymentCenterImpl singleton; any reflective failure is
			// printed and null is returned.
			Method getInstance = Class.forName(classPath).getMethod("getInstance");
			gameCenter = (PaymentCenter) getInstance.invoke(null);
			return gameCenter;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 初始化sdk参数
	 * 
	 * @param activity
	 * @param isDebug
	 * @param initBaiDuCallback
	 */
	public void initSDK(Activity activity, boolean isDebug,
			InitBaiDuCallback initBaiDuCallback) {
		// Context is set before getGameCenter runs, because that method's context check would
		// otherwise return null and leave payRequest unset.
		MideDorSDKCenter.context = activity;
		MideDorSDKCenter.isDebug = isDebug;
		baiduInitCallback = initBaiDuCallback;

		// 创建sdk核心实例
		getGameCenter();
		if (phoneInfo == null)
			phoneInfo = DeviceUtils.getPhoneInfo(context);

		// 读取assets中init.data配置的游戏参数
		Properties properties = new Properties();
    	  InputStream in;
			// If the asset is missing or unreadable, the IOException is swallowed and the keys
			// stay empty; startPay then fails its required-field check with -3.
			try {
				in = activity.getAssets().open("init.data");
				if(in!=null){
					properties.load(in);
					payRequest.setAppId(properties.getProperty("appId"));// 应用ID
					payRequest.setPartnerId(properties.getProperty("partnerId"));// 商户ID
					payRequest.setSignType(properties.getProperty("signType"));// 签名方式
					payRequest.setPrivateKey(properties.getProperty("privateKey"));
					payRequest.setSecretKey(properties.getProperty("secretKey"));
					payRequest.setWpayPublicKey(properties.getProperty("wpay_public_key"));
					payRequest.setVersion(properties.getProperty("version"));
					payRequest.setMidedorPayHost(properties
							.getProperty("midedorPayHost"));
					// Missing Baidu keys become empty strings instead of null.
					SdkConfig.baiduAppId = StringUtils.defaultIfNull(
							properties.getProperty("baiduAppId"), "");
					SdkConfig.baiduAppKey = StringUtils.defaultIfNull(
							properties.getProperty("baiduAppKey"), "");
					in.close();
				}
			} catch (IOException e) {
			}
        
        analytics = new ActivityAnalytics(context);
        adPage = new ActivityAdPage(context,
                new AdPageCallback(this));
        Mlog.e("BAIDU_APPID:" + SdkConfig.baiduAppId);
		// Logs only whether the app key is present, printing *** in its place.
		Mlog.e("BAIDU_APPKEY:" + (TextUtils.isEmpty(SdkConfig.baiduAppKey) ? "" : "***"));
        BDGameSDKSetting setting = new BDGameSDKSetting();
        setting.setAppID(Integer.valueOf(SdkConfig.baiduAppId));
        setting.setAppKey(SdkConfig.baiduAppKey);
        // 根据调试模式设置SDK域
        if (isDebug) {
        	setting.setDomain(BDGameSDKSetting.Domain.DEBUG);
        } else {
        	setting.setDomain(BDGameSDKSetting.Domain.RELEASE);
        }
        // A stored value of 0 gives landscape and 1 gives portrait; any other value keeps the
        // landscape default.
        int orientationConfig = context.getSharedPreferences("demo", 0).getInt("ORIENTATION", 0);
        BDGameSDKSetting.Orientation orientation = BDGameSDKSetting.Orientation.LANDSCAPE;
        switch (orientationConfig) {
            case 0:
            	orientation = BDGameSDKSetting.Orientation.LANDSCAPE;
                break;
            case 1:
            	orientation = BDGameSDKSetting.Orientation.PORTRAIT;
                break;
        }
        setting.setOrientation(orientation);
		// The Baidu init result arrives later through SdkInitListener, which is handed this
		// center.
		BDGameSDK.init(context, setting, new SdkInitListener(this));

	}

	/**
	 * 发起支付操作
	 * 
	 * @param payParamMap
	 */
	public void startPay(Activity activity, Map payParamMap,
			PayCallback payCallback) {
		// Each map value is cast to String. Only a non-empty channelId replaces the one kept from
		// earlier calls; the other fields below are overwritten even when the map lacks them,
		// becoming null.
		getGameCenter();
		// 设置渠道ID
		if (!TextUtils.isEmpty((CharSequence) payParamMap.get("channelId"))) {
			payRequest.setChannelId((String) payParamMap.get("channelId"));
		}
		// 设置游戏支付子渠道，
		payRequest.setSubChannelId((String) payParamMap.get("subChannelId"));

		// 设置支付回调通知地址
		payRequest.setNotifyUrl((String) payParamMap.get("notifyUrl"));
		// 支付金额
		payRequest.setReqFee((String) payParamMap.get("reqFee"));

		payRequest.setTradeDesc((String) payParamMap.get("tradeDesc"));
		payRequest.setTradeName((String) payParamMap.get("tradeName"));
		// 设置支付账号
		payRequest.setPayerId((String) payParamMap.get("payerId"));
		// 设置回调透传参数
		payRequest.setPrivateField((String) payParamMap.get("privateField"));
		payRequest.setTradeId((String) payParamMap.get("tradeId"));
		
		// 从回调地址知道指定当前支付不允许短信支付
		if(!TextUtils.isEmpty(payRequest.getNotifyUrl())
				&&payRequest.getNotifyUrl().contains("callbackinfo=6_-1")){
			// A notifyUrl containing callbackinfo=6_-1 turns SMS off. The explicit supportSMS
			// entry is checked afterwards and overrides this.
			payRequest.setSupportSMS(false);
		}
		if(payParamMap.get("supportSMS")!=null&&!TextUtils.isEmpty((CharSequence) payParamMap.get("supportSMS"))){
			// Only the exact string "true" enables SMS; "false", "TRUE" or "yes" all disable it.
			payRequest.setSupportSMS("true".equals(payParamMap.get("supportSMS")));
		}
		// 支付方式
		if (!TextUtils.isEmpty((CharSequence) payParamMap.get("payMode")))
			payRequest
					.setPayType(Integer.parseInt((String) payParamMap.get("payMode")));

		// payMode is always sent blank, while the numeric payMode entry from the map goes into the
		// pay type instead.
		payRequest.setPayMode("");
		// Uses the core cached by getGameCenter and the phoneInfo gathered in initSDK.
		gameCenter.startPay(payRequest, activity, payCallback, phoneInfo);
	}
}

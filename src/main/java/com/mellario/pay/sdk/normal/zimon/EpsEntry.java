/*
 * Singleton facade that forwards ad, exit, pay and price requests, in the main process only,
 * mostly to the plugin class ".main.EpsPluginEntry". It reaches that class through PluginLoader
 * and reflection. Failures usually reach the caller's Handler as a message whose what is ss. The
 * public methods store the activity, pay parameters, handler and loader in fields, and
 * startPluginPay and prefetchPluginPrice read them later. For that reason startPay and
 * prefetchPrice fill these fields before calling into the plugin. startPay also throttles repeated
 * calls and may send SMS payments through MaxtureEntry first.
 */
package com.mellario.pay.sdk.normal.zimon;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.mellario.pay.sdk.normal.zimon.maxture.EpsAppExit;
import com.mellario.pay.sdk.normal.zimon.maxture.MaxtureEntry;
import com.mellario.pay.sdk.normal.zimon.util.PluginLoadNotifier;
import com.mellario.pay.sdk.normal.zimon.util.PluginLoader;
import com.mellario.pay.sdk.normal.zimon.util.ProcessUtils;

import java.lang.reflect.Method;
import java.util.Map;

public class EpsEntry {
	public static final String tag = EpsEntry.class.getSimpleName();
	public static final int SDKVersion = 10014;
	public static final String VersionName = "2015/09/17_143116";
	
	public static final int PAY_RETURN_SUCCESS = 0;
	public static final int PAY_RETURN_FAILED = -1;
	public static final int PAY_RETURN_PAYING_ERROR = 1;
	public static final int PAY_RETURN_UNINIT_ERROR = 2;
	
	public static final int MSG_WHAT_TO_APP = 1000;
	public static final int ss = 1001;
	public static final int RET_SUCC = 1000;
	public static final int RET_FAIL = 1001;
	public static final int ADVERT_NO_CAP = 2000;
	public static final int ADVER_ERROR_NOAVAILABLESHOW = 2001;
	public static final int ADVER_SUCCESS_SHOW = 2002;
	
	private static EpsEntry instance = null;
	
	Context appContext = null;
	private Activity activity = null;
	private String payParams = null;
	private Handler payHandler = null;
	
	private PluginLoader pluginLoader = null;
	
	BroadcastReceiver payReceiver = null;
	
	/**
	 * Shared by startOvsSmsPay and startPay, so a call to either within 1500 ms of an accepted
	 * call to either one is rejected.
	 */
	private long lastPayTime = 0;
	
	public static EpsEntry getInstance(){
		if(instance == null){
			Log.i("SKYPAY_NewSdk", "EpsEntry getInstance, SDK version=" + SDKVersion);
			instance = new EpsEntry();
		}
		return instance;
	}
	
	public void showSpotAdv(Activity activity, Handler handler){
		if(!ProcessUtils.isMainProcess(activity)){
			Log.e("SKYPAY_NewSdk","注意:请在程序的*主进程*中调用showSpotAdv方法!");
			return;
		}
		this.activity = activity;
		appContext = activity.getApplicationContext();
		
		if(pluginLoader == null){
			pluginLoader = PluginLoader.getInstance(this.activity);
		}
		
		try{
			final String MAIN_ENTRY_NAME =".main.EpsPluginEntry";
			Class<?> cls_entry =pluginLoader.loadClass("com.mellario.pay.plugin.main", MAIN_ENTRY_NAME);
			Method method_instance =cls_entry
					.getDeclaredMethod("getInstance");

			Object obj_entry = method_instance.invoke(cls_entry);
			Method method_showSpotAdv = cls_entry
					.getDeclaredMethod("showSpotAdv", Activity.class, Handler.class);

			method_showSpotAdv.invoke(obj_entry, this.activity, handler);
		}catch(Exception e){
			if(handler != null){
				// The failure message carries what=ss, arg1=900001, arg2=0.
				handler.sendMessage(handler.obtainMessage(ss, 900001, 0));
			}
		}
	}
	
	
	/**
	 * 退出游戏
	 * @param activity 退出游戏的Activity
	 * @param callback 退出游戏的回调
	 */
	public void exitApp(Activity activity, EpsAppExit callback){
		if(!ProcessUtils.isMainProcess(activity)){
			Log.e("SKYPAY_NewSdk","注意:请在程序的*主进程*中调用exitApp方法!");
		}else{
			MaxtureEntry.getInstance().exitApp(activity, callback);
		}
	}
	/**
	 * 通过插件发起短信支付
	 * @param activity 	发起支付的当前Activity
	 * @param payInfo	支付信息
	 * @param handler	支付结果回调，调用插件失败时收到what为ss的消息
	 */
	public void startOvsSmsPay(Activity activity, Map<String, String> payInfo, Handler handler){
		if(!ProcessUtils.isMainProcess(activity)){
			Log.e("SKYPAY_NewSdk","注意:请在程序的*主进程*中调用startOvsSmsPay方法!");
			return;
		}
		// 1.5秒内重复调用则取消，防止重复支付
		long current = System.currentTimeMillis();
		// Example: with lastPayTime at 1000 and now at 2000, the gap is 1000, so the call is
		// rejected. At 2600 the gap is 1600, so it is accepted. The first call is accepted because
		// lastPayTime starts at 0. A negative gap from a clock set back is accepted too.
		if((current - lastPayTime) >= 1500 || (current - lastPayTime) <= 0){
			lastPayTime = current;
		}else{
			Log.e("SKYPAY_NewSdk", "startOvsSmsPay 短时间连续调用，取消支付！");
			return;
		}
		
		Log.i("SKYPAY_NewSdk", "EpsEntry startOvsSmsPay start");
		if(pluginLoader == null){
			pluginLoader = PluginLoader.getInstance(this.activity);
		}
		
		try{
			final String MAIN_ENTRY_NAME =".main.EpsPluginEntry";
			Class<?> cls_entry =pluginLoader.loadClass("com.mellario.pay.plugin.main", MAIN_ENTRY_NAME);
			Method method_instance =cls_entry
					.getDeclaredMethod("getInstance");

			Object obj_entry = method_instance.invoke(cls_entry);
			Method method_startOvsSmsPay = cls_entry
					.getMethod("startOvsSmsPay", Activity.class, Map.class, Handler.class);

			method_startOvsSmsPay.invoke(obj_entry, activity, payInfo, handler);
		}catch(Exception e){
			if(handler != null){
				final Message message = handler.obtainMessage(ss, 900001, 0);
				handler.sendMessage(message);
			}
		}
	}
	
	public int startPay(Activity activity, String payParams, Handler notifyHandler){
		if(!ProcessUtils.isMainProcess(activity)){
			Log.e("SKYPAY_NewSdk","注意:请在程序的*主进程*中调用startPay方法!");
			return PAY_RETURN_FAILED;
		}
		// 1.5秒内重复调用则取消，防止重复支付
		long current = System.currentTimeMillis();
		if((current - lastPayTime) >= 1500 || (current - lastPayTime) <= 0){
			lastPayTime = current;
		}else{
			Log.e("SKYPAY_NewSdk", "EpsEntry startPay 短时间连续调用，取消支付！");
			return PAY_RETURN_FAILED;
		}
		
		// The Maxture route applies only when the params contain "payMethod=sms" and a pay class
		// is configured. If that route returns false, control falls through to the plugin path
		// below.
		if(payParams != null && payParams.contains("payMethod=sms")){
			MaxtureEntry maxture = MaxtureEntry.getInstance();
			if(!TextUtils.isEmpty(maxture.getEnvPayCls())){
				boolean payRet = maxture.startPay(activity, payParams, notifyHandler);
				if(payRet){
					return PAY_RETURN_SUCCESS;
				}
			}
		}
		
		Log.i("SKYPAY_NewSdk", "EpsEntry startPay start");
		if(!ProcessUtils.canStartPay(activity)){
			return PAY_RETURN_FAILED;
		}

		// A rejected call here has already updated lastPayTime, so a retry within 1500 ms is still
		// throttled.
		if(notifyHandler == null){
			return PAY_RETURN_FAILED;
		}else{
			this.payHandler = notifyHandler;
		}
		
		if(activity != null && payParams != null){
			this.activity = activity;
			appContext = activity.getApplicationContext();
			this.payParams = payParams;
		}else{
			// payHandler was set just above, so the caller's handler receives this failure
			// message.
			notifyPayFailure();
			return PAY_RETURN_FAILED;
		}
		
		if(pluginLoader == null){
			pluginLoader = PluginLoader.getInstance(this.activity);
		}
		
		// While the plugin is still loading, payment waits for the load broadcast, and
		// PayLoadReceiver is given this entry. Otherwise payment starts right away.
		if(pluginLoader.isPluginLoading("com.mellario.pay.plugin.main")){
			payReceiver = new PayLoadReceiver(this);
			// 监听插件载入
			final String action = "Action_Plugin_Load_com.mellario.pay.plugin.main";
			IntentFilter intentFilter = new IntentFilter(action);
			appContext.registerReceiver(payReceiver, intentFilter);
			PluginLoadNotifier.onPluginLoading(this.activity);
		}else{
			startPluginPay();
		}
		
		// Success here means the request was handed on or queued, not that payment completed.
		return PAY_RETURN_SUCCESS;
	}
	
	public String getPriceList(){
		Log.i("SKYPAY_NewSdk", "EpsEntry getPriceList start");
		
		String result = null;
		
		try{
			final String MAIN_ENTRY_NAME =".main.EpsPluginEntry";
			// pluginLoader is set only by the other public methods. If none of them has run yet,
			// the exception is caught and null is returned.
			Class<?> cls_entry =pluginLoader.loadClass("com.mellario.pay.plugin.main", MAIN_ENTRY_NAME);
			Method method_instance =cls_entry
					.getDeclaredMethod("getInstance");

			Object obj_entry = method_instance.invoke(cls_entry);
			Method method_getPriceList = cls_entry
					.getDeclaredMethod("getPriceList");

			result = (String) method_getPriceList.invoke(obj_entry);
		}catch(Exception e){
			Log.e("SKYPAY_NewSdk", "EpsEntry getPriceList failed", e);
		}
		
		return result;
	}
	
	/**
	 * Returns -1 on each rejected check or failed plugin call, and 0 when the plugin's
	 * prefetchPrice ran.
	 */
	public int prefetchPrice(Activity activity, String payParams){
		if(!ProcessUtils.isMainProcess(activity)){
			Log.e("SKYPAY_NewSdk","注意:请在程序的*主进程*中调用prefetchPrice方法!");
			return -1;
		}
		
		Log.i("SKYPAY_NewSdk", "EpsEntry prefetchPrice start");
		if(!ProcessUtils.canStartPay(activity)){
			return -1;
		}

		if(activity != null && payParams != null){
			this.activity = activity;
			appContext = activity.getApplicationContext();
			this.payParams = payParams;
		}else{
			return -1;
		}
		
		if(pluginLoader == null){
			pluginLoader = PluginLoader.getInstance(this.activity);
		}
		
		return prefetchPluginPrice();
	}
	
	/**
	 * Package-private, so other classes in this package can call it. It reads the activity,
	 * payParams and payHandler fields stored by startPay.
	 */
	final void startPluginPay(){
		Class<?> cls_entry;
		Method method_instance;
		Object obj_entry;
		
		try{
			final String MAIN_ENTRY_NAME =".main.EpsPluginEntry";
			cls_entry =pluginLoader.loadClass("com.mellario.pay.plugin.main", MAIN_ENTRY_NAME);
			method_instance =cls_entry
					.getDeclaredMethod("getInstance");

			obj_entry = method_instance.invoke(cls_entry);
			Method method_launchpay = cls_entry
					.getDeclaredMethod("startPay", Activity.class,
							String.class, Handler.class);

			method_launchpay.invoke(obj_entry, activity, payParams,
					payHandler);
		}catch(Exception e){
			notifyPayFailure();
		}
	}

	final void notifyPayFailure(){
		if(payHandler != null){
			// Unlike the other failure paths, this one puts the code 900001 in obj and not in
			// arg1.
			final Message message = payHandler.obtainMessage(ss);
			message.obj = 900001;
			payHandler.sendMessage(message);
		}
	}
	
	private int prefetchPluginPrice(){
		Class<?> cls_entry;
		Method method_instance;
		Object obj_entry;
		
		try{
			final String MAIN_ENTRY_NAME =".main.EpsPluginEntry";
			cls_entry =pluginLoader.loadClass("com.mellario.pay.plugin.main", MAIN_ENTRY_NAME);
			method_instance =cls_entry
					.getDeclaredMethod("getInstance");

			obj_entry = method_instance.invoke(cls_entry);
			Method method_prefetch = cls_entry
					.getDeclaredMethod("prefetchPrice", Activity.class, String.class);

			method_prefetch.invoke(obj_entry, activity, payParams);
		}catch(Exception e){
			return -1;
		}
		
		return 0;
	}


}

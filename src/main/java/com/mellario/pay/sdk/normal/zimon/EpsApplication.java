/*
 * Application that, in the main process only, prepares the payment environment and starts loading
 * the main payment plugin. If MaxtureEntry reports a pay class after its setup, loading stops
 * there. Otherwise the native library is loaded, helper singletons get the application context,
 * plugin loading starts, and a PluginLoadReceiver is registered for the plugin-load broadcast.
 * startPluginApplication later calls the plugin's own Application onCreate through reflection, and
 * setEpsAssets can swap in the assets returned by getAssets.
 */
package com.mellario.pay.sdk.normal.zimon;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.mellario.pay.sdk.normal.zimon.maxture.MaxtureEntry;
import com.mellario.pay.sdk.normal.zimon.util.AppContextHolder;
import com.mellario.pay.sdk.normal.zimon.util.EpsStatisticsReporter;
import com.mellario.pay.sdk.normal.zimon.util.PluginLoader;
import com.mellario.pay.sdk.normal.zimon.util.PluginStateTracker;
import com.mellario.pay.sdk.normal.zimon.util.ProcessUtils;

public class EpsApplication extends Application{
	/**
	 * A process-wide flag, so a second onStart call in the same process skips the setup below.
	 */
	public static boolean pluginInitialized = false;
	
	BroadcastReceiver pluginReceiver = null;
	PluginLoader pluginLoader = null;
	Context appContext = null;
	
	private AssetManager epsAssets = null;
	/**
	 * Returns the AssetManager set through setEpsAssets once there is one, and the framework's
	 * assets until then.
	 */
	public AssetManager getAssets(){
		if (epsAssets != null){
			return epsAssets;
		}
		return super.getAssets();
	}

	@Override
	public void onCreate(){
		super.onCreate();
		onStart(this);
	}
	
	public void onStart(Context base){
		if(!ProcessUtils.isMainProcess(base)){
			Log.w("SKYPAY_NewSdk","EpsApplication onStart return : Is not in Main Process!");
			return;
		}
		MaxtureEntry maxture = MaxtureEntry.getInstance();
		maxture.initMaxturePayEnv(base);
		if(!TextUtils.isEmpty(maxture.getEnvPayCls())){
			return;
		}
		
		if(!pluginInitialized){
			pluginInitialized = true;
		}else{
			return;
		}
		
		System.loadLibrary("zimon");
		appContext = base.getApplicationContext();
		
		AppContextHolder.getInstance().init(appContext);
		EpsStatisticsReporter.getInstance().init(appContext);
		
		if(pluginLoader == null){
			pluginLoader = PluginLoader.getInstance(base);
		}
		
		pluginLoader.loadPluginDCL("com.mellario.pay.plugin.main");
		
		// The receiver is given this Application, so it can reach startPluginApplication once the
		// plugin has loaded.
		pluginReceiver = new PluginLoadReceiver(this);
		// 监听插件载入
		final String action = "Action_Plugin_Load_com.mellario.pay.plugin.main";
		IntentFilter intentFilter = new IntentFilter(action);
		appContext.registerReceiver(pluginReceiver, intentFilter);

		PluginStateTracker.getInstance().init(appContext);
	}

	// 插件载入后，通过反射调用插件的EpsPluginApplication.onCreate
	void startPluginApplication(){
		try{
			// The plugin name and relative class name are the same pair EpsEntry uses to reach its
			// entry class.
			Class<?> cls_app = pluginLoader.loadClass("com.mellario.pay.plugin.main", ".main.EpsPluginApplication");
			Object obj_app = cls_app.getMethod("getInstance").invoke(cls_app);
			// The application context, not this object, is passed as the Application argument. Any
			// failure in this reflection chain is only logged.
			cls_app.getMethod("onCreate", Application.class).invoke(obj_app, appContext);
		}catch(Exception e){
			Log.e("SKYPAY_NewSdk", "EpsApplication startPluginApplication failed", e);
		}
	}

	public void setEpsAssets(AssetManager assets){
		epsAssets = assets;
	}
}

/*
 * Fills a PhoneInfo with the SIM and device values, the operator code, the model, the Wi-Fi MAC
 * and the app version.
 */
package com.midedor.sdk.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.midedor.sdk.model.PhoneInfo;

public class DeviceUtils {

	/**
	 * 读取设备信息; 没有读取权限的项为空串
	 */
	public static PhoneInfo getPhoneInfo(Context context) {
		PhoneInfo info = new PhoneInfo();
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// The four reads share one try. If one throws SecurityException, it and the setters after
		// it are skipped and keep PhoneInfo's own defaults.
		try {
			info.setImsi(StringUtils.defaultIfNull(tm.getSubscriberId(), ""));
			info.setImei(StringUtils.defaultIfNull(tm.getDeviceId(), ""));
			info.setLine1Number(StringUtils.defaultIfNull(tm.getLine1Number(), ""));
			info.setSimSerialNumber(StringUtils.defaultIfNull(tm.getSimSerialNumber(), ""));
		} catch (SecurityException e) {
			Mlog.e("读取设备信息失败:" + e.getMessage());
		}
		// This read is outside the try, so spType is set even when the reads above fail.
		info.setSpType(getSpType(tm.getSimOperator()));
		info.setPhoneModel(Build.MODEL);
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		info.setMacAddress(wifi.getConnectionInfo().getMacAddress());
		info.setApkVersion(getAppVersion(context));
		return info;
	}

	/**
	 * 运营商: 1 移动, 2 联通, 3 电信, 0 未知
	 */
	static String getSpType(String simOperator) {
		// For example, "46002" gives "1" and "46001" gives "2". Calling equals on the literal
		// makes a null operator safe, and null falls through to "0".
		if ("46000".equals(simOperator) || "46002".equals(simOperator) || "46007".equals(simOperator)) {
			return "1";
		} else if ("46001".equals(simOperator)) {
			return "2";
		} else if ("46003".equals(simOperator)) {
			return "3";
		}
		return "0";
	}

	public static String getAppVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}
}

package com.midedor.sdk.utils;

/**
 * 百度SDK参数, 由 MideDorSDKCenter.initSDK 从 assets/init.data 读取
 */
public class SdkConfig {
	public static String baiduAppId = "";
	public static String baiduAppKey = "";
}

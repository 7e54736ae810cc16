/*
 * Forwards Baidu init results to the static baiduInitCallback, and drops them when that static
 * callback is null.
 */
package com.midedor.sdk;

import com.baidu.gamesdk.IResponse;

/**
 * 百度SDK初始化结果, 转给 initSDK 传入的 InitBaiDuCallback (0 为成功)
 */
class SdkInitListener implements IResponse<Void> {
	SdkInitListener(MideDorSDKCenter center) {
	}

	public void onResponse(int resultCode, String resultDesc, Void extraData) {
		if (MideDorSDKCenter.baiduInitCallback != null) {
			MideDorSDKCenter.baiduInitCallback.onInitBaiDuCallback(resultCode, resultDesc);
		}
	}
}

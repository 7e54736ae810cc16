package com.midedor.sdk;

import com.baidu.gamesdk.ActivityAdPage;
import com.midedor.sdk.utils.Mlog;

/**
 * 百度暂停页 (ActivityAdPage) 的监听, initSDK 创建
 */
class AdPageCallback implements ActivityAdPage.Listener {
	AdPageCallback(MideDorSDKCenter center) {
	}

	public void onClose() {
		// 暂停页关闭后回到游戏, 无需处理
		Mlog.d("ActivityAdPage closed");
	}
}

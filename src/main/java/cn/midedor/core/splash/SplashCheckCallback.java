/*
 * Handles the reply from the splash-check address. The JSON "desc" field is taken as the image
 * URL, and its file name is derived from it. When that name is the bundled default plus ".jpg",
 * the stored splash name is reset to the default. Otherwise, if it differs from the stored name, a
 * download of the new image is posted to the UI thread. Any other status or a failure is only
 * logged.
 */
package cn.midedor.core.splash;

import android.app.Activity;
import android.text.TextUtils;

import cn.midedor.core.utils.AppUtil;
import cn.midedor.core.utils.MLog;
import cn.midedor.core.utils.PreferenceUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Splash校验
 */
final class SplashCheckCallback implements Callback {

	// Splash管理
	final SplashManager manager;

	// 当前activity
	private final Activity activity;

	SplashCheckCallback(SplashManager manager, Activity activity) {
		this.manager = manager;
		this.activity = activity;
	}

	@Override
	public final void onFailure(Call call, IOException e) {
		MLog.e("===获取splash链接失败===");
	}

	@Override
	public final void onResponse(Call call, Response response) throws IOException {
		if (response.code() != 200) {
			SplashManager.closeQuietly(response.body());
		} else {
			String data = response.body().string();
			MLog.e("SplashManager", "data:" + data);
			if (!TextUtils.isEmpty(data)) {
				// A body that is no JSON object, or one without desc, is logged and left alone.
				try {
					JSONObject jsonObject = (JSONObject) JSON.parse(data);
					String desc = jsonObject.getString("desc");
					String splashName = AppUtil.getFileName(desc);
					// The stored value is the current splash file name, with the bundled resource
					// name as the default.
					String splashNameCur = PreferenceUtils.getPrefString(manager.splashDirName, manager.splashResName);
					if (splashName.equals(manager.splashResName + ".jpg")) {
						PreferenceUtils.setPrefString(manager.splashDirName, manager.splashResName);
					} else {
						if (!splashNameCur.equals(splashName)) {
							// SplashUpdateTask starts the download through DownloadManager on the
							// UI thread.
							activity.runOnUiThread(new SplashUpdateTask(this, desc, splashName));
						}
					}
				} catch (Exception e) {
					MLog.e("===splash校验数据错误===" + e);
				}
			}
		}
	}
}

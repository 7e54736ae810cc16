/*
 * Shows a full-screen splash image over the activity's content view and may replace that image in
 * the background. showSplash picks a downloaded file named in preferences, falls back to the
 * bundled drawable, and then asks the "checkSplash" address whether a newer image exists.
 * SplashCheckCallback and SplashUpdateTask lead to downloadSplash, which saves into the splash
 * directory. dismissSplash posts a message so the overlay is removed on this Handler's thread.
 * container and imageView are shared between showSplash and the dismissal, so dismissal only works
 * after a splash has been shown.
 */
package cn.midedor.core.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.midedor.core.constants.Const;
import cn.midedor.core.download.DownloadManager;
import cn.midedor.core.download.HttpDownloader;
import cn.midedor.core.utils.MLog;
import cn.midedor.core.utils.PreferenceUtils;
import cn.midedor.core.utils.PropertiesUtils;
import cn.midedor.core.utils.ViewUtil;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * Splash管理
 */
public class SplashManager extends Handler {

	/**
	 * splashDirName is the preference key and splashResName the bundled drawable name;
	 * SplashCheckCallback also compares names against splashResName plus ".jpg".
	 */
	String splashDirName = "splash", splashResName = "xt_splash";
	private String splashDir;
	private FrameLayout container;
	private ImageView imageView;
	DownloadManager downloadManager;
	private final int MSG_DISMISS = 0;

	private static SplashManager instance = null;

	private SplashManager() {

	}

	final String getSplashDir() {
		if (TextUtils.isEmpty(splashDir)) {
			// Built once and cached, ending with a separator so that a file name can be appended
			// directly.
			splashDir = Const.APP_EXTERNAL_FILE_PATH("splash") + File.separator;
		}
		return splashDir;
	}

	/**
	 * 下载新的splash图片
	 */
	void downloadSplash(String url, String dir, String fileName) {
		downloadManager = DownloadManager.getInstance();
		downloadManager.add(url, dir, fileName, new SplashDownloadListener(this));
		// The task is registered under its URL, then started by that same URL.
		downloadManager.download(url);
	}

	/**
	 * 关闭一个或多个可关闭流
	 */
	static void closeQuietly(Closeable... closeables) {
		// Unlike DownloadTask.closeQuietly, the first IOException ends the loop, so later
		// closeables in the same call are not closed.
		int length = closeables.length;
		try {
			for (int i = 0; i < length; ++i) {
				Closeable closeable = closeables[i];
				if (closeable != null) {
					closeable.close();
				}
			}
		} catch (IOException ioE) {
			ioE.printStackTrace();
		} finally {
			for (int j = 0; j < length; ++j) {
				closeables[j] = null;
			}
		}
	}

	public static SplashManager getInstance() {
		if (instance == null) {
			synchronized (SplashManager.class) {
				if (instance == null)
					instance = new SplashManager();
			}
		}
		return instance;
	}

	private static Bitmap loadBitmap(String path) {
		Bitmap bitmap = null;
		try {
			if (new File(path).exists()) {
				MLog.e("===splash图片路径===" + "path:" + path);
				// Returns null when the file cannot be decoded, which sends showSplash to the
				// bundled drawable.
				bitmap = BitmapFactory.decodeFile(path);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public void showSplash(Activity act) {
		if (act == null) {
			return;
		}

		imageView = new ImageView(act);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		String defSplashName = splashResName;
		String splashName = PreferenceUtils.getPrefString(splashDirName, splashResName);

		// A stored name equal to the default means no downloaded splash has been recorded.
		if (!defSplashName.equals(splashName)) {
			String splashPath = getSplashDir() + splashName;
			MLog.e("splashPath:" + splashPath);
			Bitmap splashBitmap = loadBitmap(splashPath);
			if (splashBitmap != null) {
				imageView.setImageBitmap(splashBitmap);
			} else {
				int resId = ViewUtil.findDrawableByName(act, defSplashName);
				imageView.setImageResource(resId);
			}
		} else {
			int resId = ViewUtil.findDrawableByName(act, defSplashName);
			imageView.setImageResource(resId);
		}

		// The image is added on top of the activity's content, so it covers the layout until it is
		// removed.
		container = act.getWindow().getDecorView().findViewById(android.R.id.content);
		container.addView(imageView);

		MLog.e("===showSplash===");
		String checkSplash = PropertiesUtils.getProperty("checkSplash");
		if (!TextUtils.isEmpty(checkSplash)) {
			try {
				// The check runs asynchronously, so showSplash returns without waiting for it.
				HttpDownloader.getInstance().get(checkSplash, new SplashCheckCallback(this, act));
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		}
	}

	public void dismissSplash(Activity act) {
		MLog.e("===dismissSplash0===");
		if (container != null && imageView != null) {
			MLog.e("===dismissSplash1===");
			Message msg = new Message();
			msg.what = MSG_DISMISS;
			// Removal goes through the Handler, so it runs on the thread of this Handler's Looper
			// whichever thread calls dismissSplash.
			sendMessage(msg);
		}
	}


	@Override
	public void handleMessage(Message msg) {
		MLog.e("===dismissSplash1.5===");
		super.handleMessage(msg);
		switch (msg.what) {
		case MSG_DISMISS:
			MLog.e("===dismissSplash2===");
			container.removeView(imageView);
			break;

		// Every other message code also removes the overlay.
		default:
			MLog.e("===dismissSplash3===");
			container.removeView(imageView);
			break;
		}
	}
}

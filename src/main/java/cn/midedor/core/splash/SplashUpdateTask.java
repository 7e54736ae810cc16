/*
 * Runs on the UI thread to start downloading the new splash image from its URL into the splash
 * directory under the derived file name.
 */
package cn.midedor.core.splash;

/**
 * Splash升级任务
 */
final class SplashUpdateTask implements Runnable {

	// Splash校验回调
	final SplashCheckCallback callback;

	// 任务参数
	private final String url;
    private final String fileName;

	SplashUpdateTask(SplashCheckCallback callback, String url, String fileName) {
		this.callback = callback;
		this.url = url;
        this.fileName = fileName;
	}

	@Override
	public final void run() {
        SplashManager manager = callback.manager;
		manager.downloadSplash(url, manager.getSplashDir(), fileName);
	}
}

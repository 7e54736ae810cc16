/*
 * Handles the reply to the first request for the file. It reads the content length, checks free
 * storage, and sets the .tmp file to the full length. It then cuts the length into threadCount
 * ranges and starts a range download for each. Any failure clears the task state and posts an
 * error event.
 */
package cn.midedor.core.download;

import android.util.Log;

import cn.midedor.core.utils.AppUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 探针回调
 */
final class ProbeCallback implements Callback {

	// 下载任务
	final DownloadTask task;

	ProbeCallback(DownloadTask task) {
		this.task = task;
	}

	@Override
	public final void onFailure(Call call, IOException e) {
		// Clearing the state lets start() be called again.
		Log.e(DownloadTask.TAG, "==开始下载 ==onFailure()===请求失败===");
		task.resetState();
		task.sendEvent(task.errorNetwork);
	}

	@Override
	public final void onResponse(Call call, Response response) throws IOException {
		// 下载开始事件
		task.sendEvent(task.MSG_START);
		// MSG_START is sent before the status check, so onStart fires even when a failure follows.
		// Ranges need the length: a body of unknown length (-1) fails like a bad status.
		if (response.code() != 200 || response.body().contentLength() < 0) {
			DownloadTask.closeQuietly(response.body());
			task.resetState();
			task.sendEvent(task.errorNetwork);
		} else {
			// 初始化文件大小
			task.fileLength = response.body().contentLength();
			DownloadTask.closeQuietly(response.body());
			// Bytes are converted to megabytes to compare with the free space AppUtil reports.
			double size = Double.valueOf(task.fileLength) / 1024. / 1024.;
			if (AppUtil.getSDAvailaleSizeMB() > size) {
				// 计算各线程下载起始位置
				task.tempFile = new File(task.request.getSaveDir(), task.request.getFileName() + DownloadTask.TEMP_SUFFIX);
				if (!task.tempFile.getParentFile().exists()) {
					task.tempFile.getParentFile().mkdirs();
				}
				RandomAccessFile tempRandomFile = new RandomAccessFile(task.tempFile, "rw");
				// Setting the full length lets each range seek to its own part and write out of
				// order.
				tempRandomFile.setLength(task.fileLength);// 设置文件长度为下载文件大小
				tempRandomFile.close();
				// Example: a fileLength of 1001 gives a block of 500, so the ranges are 0–499 and
				// 500–1000; the last range takes the remainder.
				long block = task.fileLength / task.threadCount;
				for (int threadID = 0; threadID < task.threadCount; threadID++) {
					long start = threadID * block;
					long end = (threadID + 1) * block - 1;
					if (threadID == (task.threadCount - 1)) {
						end = task.fileLength - 1;
					}
					// An IOException from opening a cache file propagates out of onResponse.
					task.downloadRange(start, end, threadID);
				}
			} else {
				task.resetState();
				task.sendEvent(task.errorStorage);
			}
		}
	}
}

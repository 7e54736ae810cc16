/*
 * Streams one byte range of the response into the task's .tmp file at that range's offset. After
 * each chunk it saves the next offset to the range's cache file and updates the task's progress
 * slot. It stops early and posts MSG_CANCEL or MSG_PAUSE when the task's flags are set, and posts
 * MSG_FINISHED at the end of the body. An error status or a read failure posts errorNetwork
 * instead.
 */
package cn.midedor.core.download;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 按范围下载回调
 */
final class RangeCallback implements Callback {

	// 下载任务
	final DownloadTask task;

	// 范围信息
	private final long rangeStart;
	/**
	 * rangeStart is where this session resumes; rangeBase is the range's first byte, so progress
	 * counts bytes done since the range began.
	 */
	private final long rangeBase;

	/**
	 * Owned by this callback and closed on each exit path.
	 */
	private final RandomAccessFile cacheFile;
	private final int rangeIndex;

	RangeCallback(DownloadTask task,
				  long rangeStart, RandomAccessFile cacheFile,
				  int rangeIndex, long rangeBase) {
		this.task = task;
		this.rangeStart = rangeStart;
		this.cacheFile = cacheFile;
		this.rangeIndex = rangeIndex;
		this.rangeBase = rangeBase;
	}

	@Override
	public final void onFailure(Call call, IOException e) {
		// Only started is cleared; the listener hears of the failure and no counter moves.
		task.started = false;
		DownloadTask.closeQuietly(cacheFile);
		task.sendEvent(task.errorNetwork);
	}

	@Override
	public final void onResponse(Call call, Response response) throws IOException {
		Log.e(DownloadTask.TAG, "===downloadFileByRange()===onResponse()===code:" + response.code());
		// A Range request is answered with 206 Partial Content; any other code is treated as a
		// network failure.
		if (response.code() != 206) {
			DownloadTask.closeQuietly(cacheFile, response.body());
			task.resetState();
			task.sendEvent(task.errorNetwork);
			return;
		}
		InputStream is = response.body().byteStream();
		RandomAccessFile tempRandomFile = null;
		try {
			tempRandomFile = new RandomAccessFile(task.tempFile, "rw");
			tempRandomFile.seek(rangeStart);// 移动指针至该线程开始下载位置
			byte[] buffer = new byte[1024 << 2];
			int length = -1;
			long total = 0;
			// The flags are checked after a read but before the write, so a chunk read at the
			// moment of a pause is dropped and the saved offset still matches the bytes written.
			while ((length = is.read(buffer)) > 0) {
				// 停止下载
				if (task.cancelled) {
					// 关闭相应的流
					DownloadTask.closeQuietly(cacheFile, is, response.body(), tempRandomFile);
					task.deleteRangeFiles();
					// 下载取消事件
					task.sendEvent(task.MSG_CANCEL);
					return;
				}
				// 停止下载
				if (task.paused) {
					// 关闭相应的流
					DownloadTask.closeQuietly(cacheFile, is, response.body(), tempRandomFile);
					// 下载暂停事件
					task.sendEvent(task.MSG_PAUSE);
					return;
				}
				tempRandomFile.write(buffer, 0, length);
				total += length;
				long progress = rangeStart + total;
				// Overwrites from the start. The offset only grows, so its text never gets shorter
				// and no old digits stay behind; for example, "999" is followed by "1003".
				cacheFile.seek(0);
				byte[] progressBuffer = (progress + "").getBytes("UTF-8");
				cacheFile.write(progressBuffer);
				task.threadProgress[rangeIndex] = progress - rangeBase;
				// 下载进度事件
				task.sendEvent(task.MSG_PROGRESS);
			}
		} catch (IOException e) {
			// A dropped connection ends this range as a failure.
			DownloadTask.closeQuietly(is, response.body(), tempRandomFile);
			onFailure(call, e);
			return;
		}

		// 关闭相应的流
		DownloadTask.closeQuietly(cacheFile, is, response.body(), tempRandomFile);
		// The saved offsets stay until every range has finished (DownloadTask.handleMessage).
		// 下载完成事件
		task.sendEvent(task.MSG_FINISHED);
	}
}

/*
 * Downloads one remote file as two byte ranges, each fetched by its own range request into a
 * shared .tmp file. Each range keeps its next absolute offset in a per-range .cache file, so a
 * later start resumes where it stopped. start() sends a probe through ProbeCallback, which sizes
 * the .tmp file and calls downloadRange for each range. RangeCallback writes the bytes and posts
 * messages to this Handler. handleMessage counts the finish, pause and cancel reports, tells the
 * listener once every range has reported, and renames the .tmp file when all ranges are done.
 */
package cn.midedor.core.download;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 下载任务
 */
public final class DownloadTask extends Handler {

    // 下载文件名后缀
    private static final String CACHE_SUFFIX = ".cache";
    /**
     * Package-visible so ProbeCallback builds the same .tmp path that getProgress, deleteTempFile
     * and the rename in handleMessage use.
     */
    static final String TEMP_SUFFIX = ".tmp";

    // 日志输出
    static String TAG = "DownloadTask";

    // 网络下载
    private HttpDownloader httpClient;

    // 下载参数
    DownloadRequest request;
    private DownloadListener listener;

    // 文件长度
    long fileLength;

    // 各线程进度
    long[] threadProgress;

    // 下载线程
    final int threadCount = 2;

    /**
     * Set by ProbeCallback before any range request is made; RangeCallback writes into it, and
     * handleMessage renames it once every range has finished.
     */
    File tempFile;	// 临时文件

    // 下载状态
    volatile boolean paused;
    volatile boolean cancelled;
    /**
     * Guards start() against a second probe; resetState clears it, and so does
     * RangeCallback.onFailure.
     */
    volatile boolean started = false;

    // 错误状态
    final int errorNetwork = -1;	// 网络连接失败
    /**
     * The error codes are negative so they never clash with the message codes 0 to 4 in the same
     * switch in handleMessage.
     */
    final int errorStorage = -2;	// 存储空间不足

    /**
     * 消息类型
     */
    final int MSG_START = 0;
    final int MSG_PROGRESS = 1;
    final int MSG_FINISHED = 2;
    final int MSG_PAUSE = 3;
    final int MSG_CANCEL = 4;
    /**
     * These count per-thread messages and are reset when a download starts. The listener fires
     * only once every range thread has reported; a range that has finished counts as reported.
     */
    private int finishCount;
    private int pauseCount;
    private int cancelCount;

    /**
     * 创建下载任务
     *
     * @param request 下载请求
     * @param listener 下载监听
     */
    public DownloadTask(DownloadRequest request, DownloadListener listener) {
        this.request = request;
        this.listener = listener;
        // One slot per range, holding the bytes done in that range (offset minus the range's first
        // byte); MSG_PROGRESS sums the slots.
        threadProgress = new long[threadCount];
        httpClient = HttpDownloader.getInstance();
    }

    /**
     * 发送状态事件
     *
     * @param what 事件类型
     */
    void sendEvent(int what) {
        // Posting through the Handler makes every listener call run on the thread of this
        // Handler's Looper, whichever network thread sends the event.
        Message message = new Message();
        message.what = what;
        sendMessage(message);
    }

    /**
     * 关闭一个或多个可关闭流
     *
     * @param closeables 可关闭流
     */
    public static void closeQuietly(Closeable... closeables) {
        // An IOException is printed and the loop goes on with the next closeable. The finally only
        // clears the varargs array slots.
        int length = closeables.length;
        try {
            for (int i = 0; i < length; ++i) {
                Closeable closeable = closeables[i];
                try {
                    if (closeable != null) {
                        closeable.close();
                    }
                } catch (IOException ioE) {
                    ioE.printStackTrace();
                }
            }
        } finally {
            for (int j = 0; j < length; ++j) {
                closeables[j] = null;
            }
        }
    }

    /**
     * 重置状态
     */
    final void resetState() {
        paused = cancelled = started = false;
    }

    /**
     * 开始任务
     */
    public final synchronized void start() {
        try {
            if (!started) {
                started = true;
                // Clears the counts from an earlier session so that the all-reported checks in
                // handleMessage start from zero.
                finishCount = pauseCount = cancelCount = 0;
                // The request runs asynchronously. Together with synchronized and the started
                // check, this means a start() made while a download is running does nothing.
                httpClient.download(request.getUrl(), new ProbeCallback(this));
            }
        } catch (IOException ioE) {
            ioE.printStackTrace();
            Log.e(TAG, "==开始下载 ==onFailure()===下载失败===");
            // Clearing started lets a later start() retry after the request could not be issued.
            resetState();
            sendEvent(errorNetwork);
        }
    }

    /**
     * 根据范围下载文件
     *
     * @param start 下载起始位置
     * @param end 下载结束位置
     * @param threadID 线程ID
     * @throws IOException IO异常
     */
    public final void downloadRange(long start, long end, int threadID)
            throws IOException {
        // 缓存文件
        File cacheFile = new File(request.getSaveDir(), request.getFileName() + "_" + threadID + CACHE_SUFFIX);
        // Mode rwd creates the file when it is absent, so a fresh range reads null from readLine
        // below and keeps the start it was given.
        final RandomAccessFile cacheRandomFile = new RandomAccessFile(cacheFile, "rwd");// 获取RandomAccessFile对象
        final long rangeBase = start;

        // 如果文件存在
        if (cacheFile.exists()) {
            String startPos = cacheRandomFile.readLine();
            if (startPos != null) {
                // The cache holds the next absolute offset as decimal text. For example, range
                // 0–499 with "200" saved resumes at byte 200.
                start = Long.parseLong(startPos);
            }
        }
        // A range that finished in an earlier session saved end + 1: it has nothing left to fetch.
        if (start > end) {
            // Example: a range ending at 499 with "500" saved and a base of 0 records 500 bytes
            // done, so a range that already finished still counts fully toward progress.
            threadProgress[threadID] = start - rangeBase;
            closeQuietly(cacheRandomFile);
            sendEvent(MSG_FINISHED);
            return;
        }

        // The open cache file is handed to RangeCallback, which closes it on every path it takes.
        httpClient.downloadRange(request.getUrl(), start, end,
                new RangeCallback(this, start, cacheRandomFile, threadID, rangeBase));
    }

    public final void pause() {
        // Only sets the flag. Each range sees it between buffer reads and posts MSG_PAUSE; onPause
        // comes once the pause and finish reports together reach threadCount.
        paused = true;
    }

    public final void cancel() {
        // The files are deleted at once. When nothing has been started, no range will ever post
        // MSG_CANCEL, so the listener is told here directly.
        cancelled = true;
        deleteRangeFiles();
        deleteTempFile();
        if (!started && listener != null) {
            deleteRangeFiles();
            resetState();
            listener.onCancel();
        }
    }

    /**
     * 删除范围文件
     */
    public final void deleteRangeFiles() {
        // The names must match the ones built in downloadRange; any range index without a file is
        // skipped.
        for (int i = 0; i < threadCount; i++) {
            File cacheFile = new File(request.getSaveDir(), request.getFileName() + "_" + i + CACHE_SUFFIX);
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
        }
    }

    /**
     * 删除临时文件
     */
    public final void deleteTempFile() {
        File temp = new File(request.getSaveDir(), request.getFileName() + TEMP_SUFFIX);
        if (temp.exists()) {
            temp.delete();
        }
    }

    /**
     * 任务是否已开启
     *
     * @return 是否已开启
     */
    public final boolean isStarted() {
        return started;
    }

    /**
     * 获取进度
     *
     * @return 进度
     */
    public final float getProgress() {
        float progress = 0;
        RandomAccessFile raf = null;
        try {
            File temp = new File(request.getSaveDir(), request.getFileName() + TEMP_SUFFIX);
            if (temp.exists()) {
                long length = temp.length();
                // The block size matches ProbeCallback's split while threadCount is 2. Example: a
                // length of 1000 gives blocks of 500, and a cache of "700" for range 1 adds 200.
                long block = length / 2;
                for (int i = 0; i < threadCount; i++) {
                    long start = i * block;
                    File cacheFile = new File(request.getSaveDir(), request.getFileName() + "_" + i + CACHE_SUFFIX);
                    closeQuietly(raf);
                    // Opening creates a missing cache file, whose readLine then returns null and
                    // adds nothing to the sum.
                    raf = new RandomAccessFile(cacheFile, "rwd");
                    // 如果文件存在
                    if (cacheFile.exists()) {
                        String startPos = raf.readLine();
                        if (startPos != null) {
                            progress += (Long.valueOf(startPos) - start);
                        }
                    }
                }
                // Gives a fraction from 0 to 1; when no .tmp file exists, progress stays 0.
                progress = progress * 1.0f / length;
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return progress;
    }

    /**
     * 事件处理
     */
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (listener == null) {
            return;
        }
        switch (msg.what) {
            case MSG_START:
                listener.onStart();	// 下载开始事件
                break;
            case MSG_PROGRESS:
                long total = 0;
                for (long progressLong : threadProgress) {
                    total += progressLong;
                }
                // Example: with fileLength 1000 and slots {300, 150}, the progress reported is
                // 0.45.
                float progress = 1.0f * total / fileLength;// 计算下载进度
                listener.onProgress(progress);
                break;
            case MSG_PAUSE:
                pauseCount++;
                if (pauseCount + finishCount == threadCount) {
                    resetState();
                    listener.onPause();	// 下载暂停事件
                }
                break;
            case MSG_FINISHED:
                finishCount++;
                // Returns early until every range thread has finished, so the rename and
                // onFinished run once per complete set. When the others were paused or cancelled
                // first, this last report ends the pause or cancel.
                if (finishCount != threadCount) {
                    if (pauseCount + finishCount == threadCount) {
                        resetState();
                        listener.onPause();
                    } else if (cancelCount + finishCount == threadCount) {
                        resetState();
                        // A fresh array makes a later start report progress from zero again.
                        threadProgress = new long[threadCount];
                        listener.onCancel();
                    }
                    return;
                }
                // 删除所有临时文件
                deleteRangeFiles();
                File downFile = new File(request.getSaveDir(), request.getFileName());
                // The .tmp file takes the final name in the save directory.
                tempFile.renameTo(downFile);
                resetState();
                listener.onFinished(downFile);	// 下载完成事件
                break;
            case MSG_CANCEL:
                cancelCount++;
                if (cancelCount + finishCount == threadCount) {
                    resetState();
                    threadProgress = new long[threadCount];
                    listener.onCancel();	// 下载取消事件
                }
                break;
            // Failures are not counted, so each failing range posts its own error and onFailure
            // can fire once per range.
            case errorNetwork:
                listener.onFailure("网络链接失败，请检查当前网络环境！！！");
                break;
            case errorStorage:
                listener.onFailure("存储空间不足");
                break;
        }
    }
}

/*
 * Replaces only how the request is sent: the raw PNG bytes go as the POST body, while the start
 * callback, status check and reply reading stay in NetworkAsyncTask.
 */
package cn.midedor.sdk.v20.network;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * 上传头像：把 PNG 图片数据 POST 到上传地址，应答交给回调（同 NetworkAsyncTask，也按 midedor.server 改发）
 */
public class AvatarUploadTask extends NetworkAsyncTask {

    private final byte[] image;

    public AvatarUploadTask(byte[] image, NetworkAsyncTaskCallBack callBack) {
        // The null params and data are never read, because send is overridden and the base send
        // that uses them is not called.
        super(null, null, callBack);
        this.image = image;
    }

    @Override
    protected HttpURLConnection send(String url) throws IOException {
        HttpURLConnection connection = open(url, "POST");
        write(connection, "image/png", image);
        return connection;
    }
}

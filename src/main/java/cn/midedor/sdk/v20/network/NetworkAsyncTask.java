/*
 * Follows the AsyncTask order: onPreExecute calls onStart on the UI thread, doInBackground runs
 * send on a worker thread and turns the reply into text, and onPostExecute hands that text back on
 * the UI thread. Null is the single failure signal, so an empty 200 body still reaches onSuccess
 * as "". send can be overridden, while open and write are static helpers that subclasses reuse.
 */
package cn.midedor.sdk.v20.network;

import android.os.AsyncTask;

import cn.midedor.core.utils.MLog;
import cn.midedor.sdk.v20.entity.BaseParams;
import cn.midedor.sdk.v20.enums.HttpType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 向服务器发送一次请求：参数按 params 的请求方式（GET 拼在地址后，POST 以表单提交）发送，
 * 应答 200 时把应答文本交给 onSuccess，出错、超时或其它应答码时 onFailure。
 * 设置了系统属性 midedor.server（如 http://127.0.0.1:18000）时，请求改发到该地址，保留原地址的路径和参数。
 */
public class NetworkAsyncTask extends AsyncTask<String, Void, String> {

    private static final String TAG = "NetworkAsyncTask";

    /**
     * Milliseconds, applied separately to connecting and to each read, so one request can wait
     * longer than 15 s in total.
     */
    private static final int TIMEOUT = 15000;

    public interface NetworkAsyncTaskCallBack {
        void onStart();
        void onSuccess(String result);
        void onFailure();
    }

    private final BaseParams params;
    private final Map<String, String> requestData;
    private final NetworkAsyncTaskCallBack callBack;

    public NetworkAsyncTask(BaseParams params, Map<String, String> requestData, NetworkAsyncTaskCallBack callBack) {
        this.params = params;
        this.requestData = requestData;
        this.callBack = callBack;
    }

    @Override
    protected void onPreExecute() {
        callBack.onStart();
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // Only the first URL is used; calling execute with none throws
            // ArrayIndexOutOfBoundsException, which is caught below as a RuntimeException and
            // reported through onFailure.
            HttpURLConnection connection = send(urls[0]);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    MLog.e(TAG, "response code " + connection.getResponseCode());
                    return null;
                }
                return new String(readAll(connection.getInputStream()), StandardCharsets.UTF_8);
            } finally {
                // Disconnect runs after the body is read, and also on the non-200 path.
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            MLog.e(TAG, "request failed: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result == null) {
            callBack.onFailure();
        } else {
            callBack.onSuccess(result);
        }
    }

    /**
     * 发出请求，返回等待应答的连接
     */
    protected HttpURLConnection send(String url) throws IOException {
        // The query is built before the method check, so both GET and POST need a non-null
        // requestData.
        String query = toQuery(requestData);
        if (params.getHttpType() == HttpType.GET) {
            // Example: a URL ending in ?a=1 with data b=2 becomes ...?a=1&b=2; with empty data the
            // URL ends in a bare ? or &.
            return open(url + (url.contains("?") ? "&" : "?") + query, "GET");
        }
        HttpURLConnection connection = open(url, "POST");
        write(connection, "application/x-www-form-urlencoded; charset=utf-8", query.getBytes(StandardCharsets.UTF_8));
        return connection;
    }

    /**
     * 打开连接；设置了 midedor.server 时换成该地址的协议、主机和端口
     */
    protected static HttpURLConnection open(String url, String method) throws IOException {
        URL target = new URL(url);
        String server = System.getProperty("midedor.server");
        if (server != null && !server.isEmpty()) {
            // getFile gives the path plus query but not the fragment; when it starts with / it
            // replaces any path in the server value, so only scheme, host and port come from the
            // server.
            target = new URL(new URL(server), target.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        return connection;
    }

    protected static void write(HttpURLConnection connection, String contentType, byte[] body) throws IOException {
        // Must come before getOutputStream, which opens the body for writing.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        // Closing the stream in try-with-resources finishes the body before the response is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
    }

    private static String toQuery(Map<String, String> data) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            // Null values are skipped entirely, while empty strings still produce key=.
            if (entry.getValue() == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            // Form encoding turns a space into + and & into %26; for example {name: "a b", x:
            // null} gives name=a+b.
            query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return query.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until read returns -1 at end of stream.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}

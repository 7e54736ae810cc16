/*
 * Parses a server reply once, in the constructor, into status and message using fastjson.
 */
package cn.midedor.sdk.v20.response;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * 服务器应答 {"status":"0","message":"..."}：status "0" 为成功，message 为应答内容。
 * 不是 JSON 对象的应答，status 为空字符串。
 */
public class PayResponse {

    /**
     * The empty-string default keeps getStatus non-null, so "0".equals(status) is simply false for
     * replies that carry no status.
     */
    private String status = "";
    private String message;

    public PayResponse(String result) {
        try {
            JSONObject json = JSON.parseObject(result);
            // Parsed JSON without a status, or a null parse result, leaves status empty and
            // message null.
            if (json != null && json.get("status") != null) {
                status = json.getString("status");
                message = json.getString("message");
            }
        } catch (JSONException e) {
            // On unparsable text the whole raw reply becomes the message while status stays empty.
            message = result;
        }
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

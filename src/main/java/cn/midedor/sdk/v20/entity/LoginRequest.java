/*
 * Collects the three login fields in a LinkedHashMap, so the request data keeps the order in which
 * the setters ran. toRequestData returns the live map, not a copy.
 */
package cn.midedor.sdk.v20.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 登录请求：action（渠道标识）、param（设备与渠道参数）、msg（渠道登录得到的用户信息）
 */
public class LoginRequest {

    private final Map<String, String> data = new LinkedHashMap<>();

    public void setAction(String action) {
        data.put("action", action);
    }

    public void setParam(String param) {
        data.put("param", param);
    }

    public void setMsg(String msg) {
        data.put("msg", msg);
    }

    public Map<String, String> toRequestData() {
        return data;
    }
}

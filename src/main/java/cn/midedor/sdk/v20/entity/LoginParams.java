/*
 * Carries the login inputs set through Builder, plus the server reply set later. Builder writes
 * into one LoginParams instance and build returns that same object, so using the Builder again
 * after build changes params already returned.
 */
package cn.midedor.sdk.v20.entity;

import android.app.Activity;

import cn.midedor.sdk.v20.enums.HttpType;

/**
 * 登录参数
 */
public class LoginParams extends BaseParams {

    private String apiUrl;
    private String action;
    private String param;
    private String msg;
    private String result;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getAction() {
        return action;
    }

    /**
     * action and msg also have public setters, so unlike apiUrl and param they can change after
     * build.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public String getParam() {
        return param;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 服务器对登录请求的应答
     */
    public String getResult() {
        return result;
    }

    /**
     * LoginNetworkCallback sets this to the raw server reply, whether or not the reply passes the
     * validity check.
     */
    public void setResult(String result) {
        this.result = result;
    }

    public static class Builder {

        private final LoginParams params = new LoginParams();

        public Builder(Activity activity) {
            params.activity = activity;
        }

        public Builder apiUrl(String apiUrl) {
            params.apiUrl = apiUrl;
            return this;
        }

        public Builder action(String action) {
            params.action = action;
            return this;
        }

        public Builder param(String param) {
            params.param = param;
            return this;
        }

        public Builder httpType(HttpType httpType) {
            params.httpType = httpType;
            return this;
        }

        public LoginParams build() {
            return params;
        }
    }
}

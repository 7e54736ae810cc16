/*
 * Fields are package-private so each subclass Builder in this package sets them directly; httpType
 * stays POST unless something overrides it.
 */
package cn.midedor.sdk.v20.entity;

import android.app.Activity;

import cn.midedor.sdk.v20.enums.HttpType;

/**
 * 登录、支付参数的公共部分：发起的界面和请求方式（默认 POST）
 */
public class BaseParams {

    Activity activity;

    HttpType httpType = HttpType.POST;

    public Activity getActivity() {
        return activity;
    }

    public HttpType getHttpType() {
        return httpType;
    }
}

package cn.midedor.sdk.v20.enums;

/**
 * 请求方式：GET 把参数拼在地址后，POST 以表单提交
 */
public enum HttpType {
    GET,
    POST
}

/*
 * Result codes the SDK reports to callers, each with a fixed Chinese text that getMsg returns; the
 * shown pay code uses the three COMMON_PAY/CANCEL codes for Alipay outcomes and the pay-way
 * dialog.
 */
package cn.midedor.sdk.v20.enums;

/**
 * SDK 结果码
 */
public enum SDKResultCode {

    /**
     * Declaration order fixes each constant's ordinal(), so inserting a constant shifts the
     * ordinals of those after it.
     */
    LOGIN_SUCCESS("登录成功"),
    LOGIN_FAILURE("登录失败"),
    LOGIN_CANCEL("取消登录"),
    LOGIN_TIMEOUT("登录超时"),
    CHANGE_ACCOUNT_SUCCESS("切换账号成功"),
    CHANGE_ACCOUNT_FAILURE("切换账号失败"),
    COMMON_PAY_OK("支付成功"),
    COMMON_PAY_ERR("支付失败"),
    COMMON_USER_CANCEL_ERR("用户取消"),
    COMMON_REQUEST_TIME_OUT_ERR("请求超时"),
    COMMON_NETWORK_NOT_AVAILABLE_ERR("网络不可用"),
    COMMON_PARAMS_ERR("参数错误"),
    AVATAR_SUCCESS("更换头像成功"),
    AVATAR_FAILURE("更换头像失败");

    private final String msg;

    SDKResultCode(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

package com.midedor.sdk.login;

/**
 * Login and account-switch results arrive separately, and each carries a status code and a JSON
 * string.
 */
public interface LoginCallback {

	/**
	 * 登入回调
	 */
	public void onLoginResult(int statusCode, String resultJson);
	/**
	 * 账户切换回调。
	 * 
	 * @param status
	 *            登录状态码
	 * @param resultJson
	 * @see SDKLoginStatus
	 */
	public void onChangeAccountResult(int status, String resultJson);
}

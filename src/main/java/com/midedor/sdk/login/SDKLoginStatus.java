/*
 * Integer login result codes: failure -1, two success values, cancel and timeout.
 */
package com.midedor.sdk.login;

public class SDKLoginStatus {
	public static final int LOGIN_FAILURE = -1;
	public static final int LOGIN_SUCCESS = 1;
	public static final int LOGIN_SUCCESS_200 = 200;
	public static final int LOGIN_CANCEL = 2;
	public static final int LOGIN_TIMEOUT = 3;

}

package com.midedor.sdk.login;

/**
 * The listener passed to initSDK is kept in a static field.
 */
public interface InitBaiDuCallback {
    /**
	 * 初始化SDK回调。
	 * 
	 * @param resultCode
	 *            结果状态
	 * @param resultDesc
	 *            描述信息
	 */
	public void onInitBaiDuCallback(int resultCode, String resultDesc);
}

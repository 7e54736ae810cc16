package com.midedor.sdk.pay;

/**
 * 支付结果回调
 */
public interface PayCallback {

	/**
	 * @param retCode 结果码, 0 为支付成功
	 * @param payType 支付类型 (见 MideDorSDKCenter.getPayType)
	 * @param respDesc 描述信息
	 */
	public void onPayCallback(int retCode, int payType, String respDesc);
}

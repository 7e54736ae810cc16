package cn.midedor.sdk.v20.enums;

public enum PayWay{

	PAY_CHANNEL_ALIPAY(1000200020000000L,"支付宝支付"),	// 支付宝支付
	PAY_CHANNEL_ALIH5(1000200020000002L,"支付宝H5支付"),	//支付宝H5支付
	PAY_CHANNEL_UPPAY(1000200010000000L,"银联支付"), //银联支付
	PAY_CHANNEL_WXH5PAY(1000200011000002L,"微信H5支付"),//微信H5支付
	PAY_CHANNEL_OTHER(1000200026000000L,"百度联运");
	
	/**
	 * PayWay constructor.
	 *
	 * @param payChannelId 支付渠道ID
	 * @param payChannelName 支付渠道名称
	 */
	PayWay(Long payChannelId, String payChannelName){
		
		this.payChannelId = payChannelId;
		this.payChannelName = payChannelName;
	}

	/**
	 * 支付渠道ID
	 */
	private Long payChannelId;

	/**
	 * 支付渠道名称
	 */
	private String payChannelName;

	/**
	 * 获取支付渠道ID
	 *
	 * @return 支付渠道ID
	 */
	public Long getPayChannelId() {
		return payChannelId;
	}

	/**
	 * 获取支付渠道名称
	 *
	 * @return 支付渠道名称
	 */
	public String getPayChannelName() {
		return payChannelName;
	}

	@Override
	public String toString() {

		// The string form is the channel ID, not the name. For example, PAY_CHANNEL_OTHER prints
		// as "1000200026000000".
		return String.valueOf(payChannelId);
	}
}

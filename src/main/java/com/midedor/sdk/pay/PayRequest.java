/*
 * Mutable holder for one payment: the application settings next to the order values the game
 * supplies. Every field is a string except supportSMS and payType. The accessors copy values in
 * and out with no checks, so a field stays null until its setter runs. PayChannel keeps the
 * instance it is given. QQWalletPayChannel writes the wallet app id from the order reply back into
 * this object, so that value travels on with it.
 */
package com.midedor.sdk.pay;

/**
 * 支付请求参数: init.data 的应用参数与游戏传入的订单参数 (MideDorSDKCenter)
 */
public class PayRequest {
	private String appId;
	private String partnerId;
	private String signType;
	private String privateKey;
	private String secretKey;
	private String wpayPublicKey;
	private String version;
	private String midedorPayHost;
	private String channelId;
	private String subChannelId;
	private String notifyUrl;
	/**
	 * The amount is kept as the caller gives it; nothing in this class parses or checks it.
	 */
	private String reqFee;
	private String tradeDesc;
	private String tradeName;
	private String payerId;
	private String privateField;
	private String tradeId;
	/**
	 * True until a caller turns it off. PayItemBuilder checks this flag before it offers the two
	 * phone-bill items, so turning it off hides both even when a known operator's SIM is present.
	 */
	private boolean supportSMS = true;
	private int payType;
	private String payMode;
	private String invoice;
	/**
	 * Empty until QQWalletPayChannel.pay copies it from the order reply. It is only meaningful
	 * after a wallet order has been placed.
	 */
	private String qqWalletAppId;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public void setWpayPublicKey(String wpayPublicKey) {
		this.wpayPublicKey = wpayPublicKey;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getMidedorPayHost() {
		return midedorPayHost;
	}

	public void setMidedorPayHost(String midedorPayHost) {
		this.midedorPayHost = midedorPayHost;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getSubChannelId() {
		return subChannelId;
	}

	public void setSubChannelId(String subChannelId) {
		this.subChannelId = subChannelId;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getReqFee() {
		return reqFee;
	}

	public void setReqFee(String reqFee) {
		this.reqFee = reqFee;
	}

	public String getTradeDesc() {
		return tradeDesc;
	}

	public void setTradeDesc(String tradeDesc) {
		this.tradeDesc = tradeDesc;
	}

	public String getTradeName() {
		return tradeName;
	}

	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
	}

	public String getPayerId() {
		return payerId;
	}

	public void setPayerId(String payerId) {
		this.payerId = payerId;
	}

	public String getPrivateField() {
		return privateField;
	}

	public void setPrivateField(String privateField) {
		this.privateField = privateField;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public boolean isSupportSMS() {
		return supportSMS;
	}

	public void setSupportSMS(boolean supportSMS) {
		this.supportSMS = supportSMS;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public String getPayMode() {
		return payMode;
	}

	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}

	public String getInvoice() {
		return invoice;
	}

	public String getQqWalletAppId() {
		return qqWalletAppId;
	}

	public void setQqWalletAppId(String qqWalletAppId) {
		this.qqWalletAppId = qqWalletAppId;
	}
}

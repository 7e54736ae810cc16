/*
 * Mutable bean of device and SIM identifiers, phone model, MAC address and app version, all stored
 * as strings with plain getters and setters and no validation; every field is null until set.
 */
package com.midedor.sdk.model;

/**
 * 设备信息, 随支付请求上报 (spType: 运营商, 1 移动 2 联通 3 电信 0 未知)
 */
public class PhoneInfo {
	/**
	 * IMSI identifies the SIM subscriber, while IMEI identifies the handset.
	 */
	private String imsi;
	private String imei;
	private String phoneModel;
	private String line1Number;
	private String simSerialNumber;
	/**
	 * Kept as a string, so a carrier code is stored as "1" rather than the number 1.
	 */
	private String spType;
	/**
	 * Stored exactly as given; no format such as colon separators is enforced.
	 */
	private String macAddress;
	private String apkVersion;

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getPhoneModel() {
		return phoneModel;
	}

	public void setPhoneModel(String phoneModel) {
		this.phoneModel = phoneModel;
	}

	public String getLine1Number() {
		return line1Number;
	}

	public void setLine1Number(String line1Number) {
		this.line1Number = line1Number;
	}

	public String getSimSerialNumber() {
		return simSerialNumber;
	}

	public void setSimSerialNumber(String simSerialNumber) {
		this.simSerialNumber = simSerialNumber;
	}

	public String getSpType() {
		return spType;
	}

	public void setSpType(String spType) {
		this.spType = spType;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getApkVersion() {
		return apkVersion;
	}

	public void setApkVersion(String apkVersion) {
		this.apkVersion = apkVersion;
	}
}

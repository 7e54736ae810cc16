/*
 * Holds device details that PhoneUtil.getPhoneInfo writes. The string fields start as empty
 * strings, so a value that could not be read stays empty.
 */
package cn.midedor.core.utils;

/**
 * 设备信息，由 PhoneUtil.getPhoneInfo 读取；读不到的项为空字符串
 */
public class PhoneInfo {

    /**
     * Fields are package-private so PhoneUtil in the same package can write them directly; other
     * code reads them through the getters.
     */
    String apkVersion = "";
    String imei = "";
    String imsi = "";
    String line1Number = "";
    String macAddress = "";
    String phoneModel = "";
    String simSerialNumber = "";
    /**
     * 运营商：1 移动，2 联通，3 电信，0 未知
     */
    int spType;

    public String getApkVersion() {
        return apkVersion;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getLine1Number() {
        return line1Number;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getSimSerialNumber() {
        return simSerialNumber;
    }

    public int getSpType() {
        return spType;
    }
}

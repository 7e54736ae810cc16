/*
 * Reads device details into a PhoneInfo and provides small device helpers: a check that external
 * storage is mounted, and a way to open the dialer with a number. getPhoneInfo fills in the model,
 * the app version, the Wi-Fi MAC and the telephony identifiers in turn. It logs and skips any step
 * that fails, then derives the carrier from the IMSI.
 */
package cn.midedor.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

/**
 * 设备相关工具
 */
public final class PhoneUtil {

    private PhoneUtil() {
    }

    /**
     * 读取设备信息。没有权限或设备不提供的项留空。
     */
    @SuppressWarnings({"deprecation", "MissingPermission", "HardwareIds"})
    public static PhoneInfo getPhoneInfo(Context context) {
        PhoneInfo info = new PhoneInfo();
        info.phoneModel = Build.MODEL;
        try {
            info.apkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            MLog.e("PhoneUtil", "apkVersion: " + e.getMessage());
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifi == null ? null : wifi.getConnectionInfo();
        if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
            info.macAddress = wifiInfo.getMacAddress();
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // One try covers all four reads, so a SecurityException on the first leaves the other
            // three empty as well.
            try {
                info.imei = valueOf(tm.getDeviceId());
                info.imsi = valueOf(tm.getSubscriberId());
                info.line1Number = valueOf(tm.getLine1Number());
                info.simSerialNumber = valueOf(tm.getSimSerialNumber());
            } catch (SecurityException e) {
                MLog.e("PhoneUtil", "telephony: " + e.getMessage());
            }
        }
        // Runs after the telephony block, so an IMSI that could not be read stays an empty string
        // and yields 0.
        info.spType = spTypeOf(info.imsi);
        return info;
    }

    private static String valueOf(String value) {
        // Maps null to an empty string so spTypeOf never receives null.
        return value == null ? "" : value;
    }

    /**
     * 由 IMSI 的 MCC+MNC 判断运营商
     */
    private static int spTypeOf(String imsi) {
        // Example: IMSI 460020123456789 starts with 46002 and yields 1; an empty IMSI matches no
        // prefix and yields 0.
        if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
            return 1;
        }
        if (imsi.startsWith("46001")) {
            return 2;
        }
        if (imsi.startsWith("46003")) {
            return 3;
        }
        return 0;
    }

    /**
     * 外部存储是否可用
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 拨打电话：打开拨号界面
     */
    public static void phoneCall(Activity activity, String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}

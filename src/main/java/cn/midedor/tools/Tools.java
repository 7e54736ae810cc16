/*
 * Helpers for an Activity: one reads the installed app's display label, the other XORs every byte
 * of a string with an integer key and rebuilds a string from the result.
 */
package cn.midedor.tools;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Tools {

	public static String getAppName(Activity context) {
		String appName = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getApplication().getPackageName(), 0);
			appName = packageInfo.applicationInfo.loadLabel(
					context.getPackageManager()).toString();

		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup throws, this fixed label is returned instead of null.
			appName = "示例应用";
			e.printStackTrace();
		}
		return appName;
	}
	
	/**
	 * 解密返回的数据
	 * @param respDesc 待解密的数据
	 * @param encryptkey 异或密钥
	 * @return 解密后的字符串
	 */
	public static String decodeData(String respDesc, int encryptkey) {
		// 逐字节与密钥异或（^ encryptkey）
		int index = 0;
		byte[] result = respDesc.getBytes();
		byte[] dest = new byte[result.length];
		for (byte src : result) {
			// Only the low 8 bits of the key matter after the cast. For example, key 0x105 acts
			// like 0x05, so byte 0x41 becomes 0x44.
			src = (byte) (src ^ encryptkey);
			dest[index] = src;
			index++;
		}
		
		return new String(dest);
	}
}

package cn.midedor.tools;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Tools {

	public static String getAppName(Activity context) {
		String app_name = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getApplication().getPackageName(), 0);
			app_name = packageInfo.applicationInfo.loadLabel(
					context.getPackageManager()).toString();

		} catch (PackageManager.NameNotFoundException e) {
			app_name = "示例应用";
			e.printStackTrace();
		}
		return app_name;
	}
	
	/**
	 * 解密返回的数据
	 * @param respDesc 待解密的数据
	 * @param encryptkey 异或密钥
	 * @return 解密后的字符串
	 */
	public static String decodeData(String respDesc, int encryptkey) {
		String base64str = respDesc;
		
		// 逐字节与密钥异或（^ encryptkey）
		int sum = 0;
		byte[] result = base64str.getBytes();
		byte[] dest = new byte[result.length];
		for (byte src : result) {
			src = (byte) (src ^ encryptkey);
			dest[sum] = src;
			sum++;
		}
		
		return new String(dest);
	}
}

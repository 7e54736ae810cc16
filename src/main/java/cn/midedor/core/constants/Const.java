/*
 * Builds the SDK cache path by appending the midedor folder to the external storage root.
 */
package cn.midedor.core.constants;

import android.os.Environment;

import java.io.File;

/**
 * SDK 常量
 */
public final class Const {

    private Const() {
    }

    /**
     * SDK 文件缓存目录（外部存储下的 midedor 目录）
     */
    public static String DEFAULT_PATH() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + "midedor";
    }
}

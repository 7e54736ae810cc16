/*
 * Encodes a Bitmap into a byte array in the chosen format at quality 100; PNG ignores the quality
 * value.
 */
package cn.midedor.sdk.v20.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * 按指定格式压缩图片（最高质量），返回图片数据
     */
    public static byte[] compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // compress returns false on failure; this becomes an exception, so callers get no partial
        // data.
        if (!bitmap.compress(format, 100, out)) {
            throw new IllegalStateException("compress failed");
        }
        return out.toByteArray();
    }
}

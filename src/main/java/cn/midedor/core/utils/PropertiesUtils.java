/*
 * Loads the properties file from the class path once, on first use, and serves its values.
 * getPropertiesInfo bundles the four payment keys into a PropertiesInfo.
 */
package cn.midedor.core.utils;

import cn.midedor.core.entity.PropertiesInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 读取 SDK 配置文件 xtsdk.properties（随主代码打包，从类路径加载）
 */
public final class PropertiesUtils {

    private static final String FILE_NAME = "xtsdk.properties";

    private static Properties properties;

    private PropertiesUtils() {
    }

    /**
     * Synchronized so that concurrent first calls load the file only once. A failed load throws
     * and leaves the cache null, so the next call tries again.
     */
    private static synchronized Properties load() {
        if (properties == null) {
            Properties props = new Properties();
            InputStream in = PropertiesUtils.class.getClassLoader().getResourceAsStream(FILE_NAME);
            if (in == null) {
                throw new IllegalStateException(FILE_NAME + " not found on the class path");
            }
            // Reading through a UTF-8 reader keeps non-Latin values intact; Properties.load on a
            // raw stream would decode them as ISO-8859-1.
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                props.load(reader);
            } catch (IOException e) {
                throw new IllegalStateException(FILE_NAME + " unreadable", e);
            }
            properties = props;
        }
        return properties;
    }

    /**
     * 配置项的值，没有该项时为 null
     */
    public static String getProperty(String key) {
        return load().getProperty(key);
    }

    /**
     * 支付配置
     */
    public static PropertiesInfo getPropertiesInfo() {
        return new PropertiesInfo(getProperty("appId"), getProperty("partnerId"),
                getProperty("version"), getProperty("payServiceHost"));
    }
}

/* Stand-in for the ipaynow pay plugin's merchant tools (see README): URL-encodes for real. */
package com.ipaynow.plugin.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class MerchantTools {
    public static String urlEncode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}

/* Stand-in for the WeChat SDK (sign-in and billing service, not rebuilt): see README. */
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_PAY_BY_WX = 5;
}

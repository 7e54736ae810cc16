/* Stand-in for the WeChat SDK (sign-in and billing service, not rebuilt): see README. */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    /** Hands WeChat's answer in the intent to the handler; false when the intent holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

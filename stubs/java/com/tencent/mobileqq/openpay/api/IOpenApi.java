/* Stand-in for the QQ wallet pay SDK (billing service, not rebuilt): see README. */
package com.tencent.mobileqq.openpay.api;

import android.content.Intent;

import com.tencent.mobileqq.openpay.data.pay.PayApi;

public interface IOpenApi {
    /** Asks mobile QQ to pay the order. */
    void execApi(PayApi api);

    /** Hands mobile QQ's answer in the intent to the listener; false when the intent holds none. */
    boolean handleIntent(Intent intent, IOpenApiListener listener);
}

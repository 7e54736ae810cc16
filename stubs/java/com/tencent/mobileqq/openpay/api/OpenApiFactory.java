/* Stand-in for the QQ wallet pay SDK (billing service, not rebuilt): see README. There is no
 * mobile QQ here, so no pay request is carried out; answers are read from the callback intent. */
package com.tencent.mobileqq.openpay.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayApi;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

public class OpenApiFactory {
    public static IOpenApi getInstance(Context context, String appId) {
        return new IOpenApi() {
            public void execApi(PayApi api) {
                // no mobile QQ here: the order stays unpaid and no answer comes
            }

            public boolean handleIntent(Intent intent, IOpenApiListener listener) {
                if (!intent.hasExtra(BaseResponse.RET_CODE)) {
                    return false;
                }
                PayResponse response = new PayResponse();
                response.fromBundle(intent.getExtras());
                listener.onOpenResponse(response);
                return true;
            }
        };
    }
}

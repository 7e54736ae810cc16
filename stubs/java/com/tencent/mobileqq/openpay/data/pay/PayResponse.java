/* Stand-in for the QQ wallet pay SDK (billing service, not rebuilt): see README. */
package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public class PayResponse extends BaseResponse {
    /** Whether mobile QQ paid the order through WeChat instead; the stand-in never does. */
    public boolean isPayByWeChat() {
        return false;
    }
}

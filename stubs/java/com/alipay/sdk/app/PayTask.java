/*
 * Stand-in for the Alipay SDK's pay call (a billing service, not rebuilt): see README.
 * pay answers unpaid, as the user leaving the payment: resultStatus 6001.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}

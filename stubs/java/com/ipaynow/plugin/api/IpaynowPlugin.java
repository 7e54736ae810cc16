/* Stand-in for the ipaynow pay plugin (billing service, not rebuilt): pay opens a pay screen that
 * answers unpaid ("respCode" = "02", cancelled) through the caller's onActivityResult. See README. */
package com.ipaynow.plugin.api;

import android.app.Activity;
import android.os.Bundle;

import standin.UnpaidPayActivity;

public class IpaynowPlugin {
    private static final int REQUEST_CODE = 98108;

    /** payData: the pre-sign message with the merchant's signature. */
    public static void pay(Activity activity, String payData) {
        Bundle answer = new Bundle();
        answer.putString("respCode", "02");
        answer.putString("respMsg", "unpaid");
        UnpaidPayActivity.start(activity, REQUEST_CODE, Activity.RESULT_OK, answer);
    }
}

/* Stand-in for the UnionPay payment SDK (billing service, not rebuilt): startPay opens a pay screen
 * that answers unpaid ("pay_result" = "cancel") through the caller's onActivityResult. See README. */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import standin.UnpaidPayActivity;

public class UPPayAssistEx {
    private static final int REQUEST_CODE = 10;

    /** Returns 0 when the pay screen was opened. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Bundle answer = new Bundle();
        answer.putString("pay_result", "cancel");
        UnpaidPayActivity.start((Activity) context, REQUEST_CODE, Activity.RESULT_OK, answer);
        return 0;
    }
}

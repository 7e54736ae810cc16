/* Stand-in for the Shenzhoufu Wanlefu pay SDK (billing service, not rebuilt): pay opens a pay screen
 * that answers unpaid (result code RESULT_CANCELED) through the caller's onActivityResult. See README. */
package com.shenzhoufu.wanlefu;

import android.app.Activity;

import standin.UnpaidPayActivity;

public class WanlefuPay {
    /** The result code of a paid order. */
    public static final int RESULT_PAID = 10;

    public static void pay(Activity activity, String orderId, int requestCode) {
        UnpaidPayActivity.start(activity, requestCode, Activity.RESULT_CANCELED, null);
    }
}

/*
 * Stand-in for the UnionPay SDK's pay call (a billing service, not rebuilt): see README.
 * startPay answers unpaid the way UnionPay answers: through the calling activity's
 * onActivityResult (request code 10), with the extra pay_result = "cancel", on the main thread.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    public static int startPay(final Context context, String spId, String sysProvider, String orderInfo, String mode) {
        final Intent data = new Intent().putExtra("pay_result", "cancel");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                            int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(context, 10, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        return 0;
    }
}
